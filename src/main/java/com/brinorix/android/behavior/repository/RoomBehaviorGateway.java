/*
 * Keeps recorded user actions in a local SQLite table through one shared instance. init opens a
 * helper on the application context. insertRecord writes one row per Action, and getPrintRecord
 * reads the rows in a time window back into Actions. Until init has found an application context,
 * inserts are dropped and reads return an empty list.
 */
package com.brinorix.android.behavior.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brinorix.android.application.Applications;
import com.brinorix.android.behavior.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the recorded actions in the app's "behavior" database. Nothing is stored before init,
 * which needs the application to be created.
 */
public class RoomBehaviorGateway {

    /**
     * Created eagerly; the helper inside stays null until init succeeds.
     */
    private static final RoomBehaviorGateway instance = new RoomBehaviorGateway();
    private SQLiteOpenHelper helper;

    private RoomBehaviorGateway() {
    }

    public static RoomBehaviorGateway getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent calls cannot build two helpers. A call made after success
     * does nothing. A call made while the application is still null leaves helper null, so a later
     * call can retry.
     */
    public synchronized void init() {
        Context context = Applications.getInstance().getApplication();
        if (helper == null && context != null) {
            // The table is not created here but on the first getWritableDatabase or
            // getReadableDatabase call, which runs onCreate.
            helper = new SQLiteOpenHelper(context, "behavior.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // The id column fills itself. The other column names must match the keys put
                    // in insertRecord and the column order selected in getPrintRecord.
                    db.execSQL("CREATE TABLE action_record (id INTEGER PRIMARY KEY AUTOINCREMENT, actionType TEXT, behaviorContent TEXT, viewId INTEGER, viewName TEXT, actionTime INTEGER, viewX INTEGER, viewY INTEGER, viewWidth INTEGER, viewHeight INTEGER, rootWidth INTEGER, rootHeight INTEGER, scrollDistance INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    /**
     * Does nothing before init, so actions recorded that early are lost.
     */
    public void insertRecord(Action action) {
        if (helper == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("actionType", action.getActionType());
        values.put("behaviorContent", action.getBehaviorContent());
        values.put("viewId", action.getViewId());
        values.put("viewName", action.getViewName());
        values.put("actionTime", action.getActionTime());
        values.put("viewX", action.getViewX());
        values.put("viewY", action.getViewY());
        values.put("viewWidth", action.getViewWidth());
        values.put("viewHeight", action.getViewHeight());
        values.put("rootWidth", action.getRootWidth());
        values.put("rootHeight", action.getRootHeight());
        values.put("scrollDistance", action.getScrollDistance());
        helper.getWritableDatabase().insert("action_record", null, values);
    }

    /**
     * The actions with actionTime from from to to (both included), oldest first.
     */
    public List<Action> getPrintRecord(long from, long to) {
        List<Action> actions = new ArrayList<>();
        if (helper == null) {
            return actions;
        }
        // Both bounds are bound as strings and both ends are inclusive: from 1000 to 2000 also
        // returns rows timed exactly 1000 or 2000. Rows come back in ascending actionTime.
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT actionType, behaviorContent, viewId, viewName, actionTime, viewX, viewY, viewWidth, viewHeight, rootWidth, rootHeight, scrollDistance FROM action_record WHERE actionTime >= ? AND actionTime <= ? ORDER BY actionTime",
                new String[]{String.valueOf(from), String.valueOf(to)});
        try {
            while (c.moveToNext()) {
                // The getter indexes follow the SELECT list, from 0 for actionType to 11 for
                // scrollDistance, so reordering that list needs the same change here.
                actions.add(Action.Builder.anAction()
                        .actionType(c.getString(0))
                        .behaviorContent(c.getString(1))
                        .viewId(c.getInt(2))
                        .viewName(c.getString(3))
                        .actionTime(c.getLong(4))
                        .viewX(c.getInt(5))
                        .viewY(c.getInt(6))
                        .viewWidth(c.getInt(7))
                        .viewHeight(c.getInt(8))
                        .rootWidth(c.getInt(9))
                        .rootHeight(c.getInt(10))
                        .scrollDistance(c.getInt(11))
                        .build());
            }
        } finally {
            // Closes the cursor even when building an Action throws.
            c.close();
        }
        return actions;
    }
}
