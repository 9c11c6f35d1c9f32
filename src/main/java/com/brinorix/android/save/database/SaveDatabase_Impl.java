/*
 * Room implementation of SaveDatabase. It builds the open helper that creates, drops and opens the
 * single SaveEntity table, and it sets up change tracking for that table. It also empties the
 * table on request and creates the SaveDao lazily. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database; the other members serve callers after
 * that.
 */
package com.brinorix.android.save.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of SaveDatabase, in the form Room's compiler gives (it is not run in this
 * build). The schema is not validated against a hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveDatabase_Impl extends SaveDatabase {
    private volatile SaveDao saveDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 matches the @Database version. The two trailing strings are the
        // identity and legacy hashes that RoomOpenHelper compares with the value stored in the
        // master table.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The composite primary key on (module, dataKey) allows one row per pair, so
                // different modules may reuse the same key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SaveEntity` (`module` TEXT NOT NULL, `dataKey` TEXT NOT NULL, `dataValue` TEXT, `dataType` TEXT, `createTime` INTEGER NOT NULL, `modifyTime` INTEGER NOT NULL, `extendColumns` TEXT, PRIMARY KEY(`module`, `dataKey`))");
                db.execSQL(androidx.room.RoomMasterTable.CREATE_QUERY);
                // Stores the same identity string that RoomOpenHelper is given below, so the check
                // on later opens finds a match.
                db.execSQL(androidx.room.RoomMasterTable.createInsertQuery("SaveDatabase"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SaveEntity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored before tracking starts, because the invalidation
                // tracker works against it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "SaveDatabase", "SaveDatabase");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only SaveEntity, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "SaveEntity");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `SaveEntity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a failed delete is rolled back and the
            // transaction is never left open.
            super.endTransaction();
        }
    }

    @Override
    public SaveDao getUserDao() {
        // Double-checked locking on the volatile field: only one SaveDao_Impl is created even when
        // threads race, and later calls skip the lock.
        if (saveDao == null) {
            synchronized (this) {
                if (saveDao == null) {
                    saveDao = new SaveDao_Impl(this);
                }
            }
        }
        return saveDao;
    }
}
