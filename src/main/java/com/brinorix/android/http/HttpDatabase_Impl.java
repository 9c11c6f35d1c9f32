/*
 * Room's concrete HttpDatabase. It creates the three tables when the file is new, drops or empties
 * them on request, and lazily builds one DAO per table. Opening goes through RoomOpenHelper:
 * createAllTables runs for a fresh file, and onOpen then hands the database to Room and starts
 * change tracking. Schema validation always passes, so a table whose columns differ from the
 * entities is not detected here.
 */
package com.brinorix.android.http;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brinorix.android.http.download_file.database.HttpDownloadDao;
import com.brinorix.android.http.download_file.database.HttpDownloadDao_Impl;
import com.brinorix.android.http.http_logger.HttpLogDao;
import com.brinorix.android.http.http_logger.HttpLogDao_Impl;
import com.brinorix.android.http.http_test.database.HttpTestDao;
import com.brinorix.android.http.http_test.database.HttpTestDao_Impl;

import java.util.HashMap;

/**
 * Room implementation of HttpDatabase, in the form Room's compiler gives (it is not run in this
 * build). The schema is not validated against a hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpDatabase_Impl extends HttpDatabase {
    // This one list drives the drop, clear and invalidation-tracker steps, so a new table must be
    // added here as well as in createAllTables.
    private static final String[] TABLES = {"HttpLog", "HttpDownload", "HttpTest"};
    // Columns shared by every table, appended after each table's own columns.
    private static final String BASE_COLUMNS = "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `modifyTime` INTEGER NOT NULL, `extendColumns` TEXT";

    private volatile HttpLogDao httpLogDao;
    private volatile HttpDownloadDao httpDownloadDao;
    private volatile HttpTestDao httpTestDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 2 passed here has to equal the @Database version, or Room treats the file as
        // needing a migration.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `HttpLog` (`requestId` TEXT, `url` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `code` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `request` TEXT, `response` TEXT, `tag` TEXT, " + BASE_COLUMNS + ")");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HttpDownload` (`url` TEXT, `name` TEXT, `path` TEXT, `tempPath` TEXT, `contentLength` INTEGER NOT NULL, `downloadLength` INTEGER NOT NULL, `completeTime` INTEGER NOT NULL, `status` TEXT, " + BASE_COLUMNS + ")");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HttpTest` (`tag` TEXT, `url` TEXT, `count` TEXT, `requestType` TEXT, `date` INTEGER NOT NULL, " + BASE_COLUMNS + ")");
                // Creates Room's master table and inserts the identity row it reads on later
                // opens.
                db.execSQL(androidx.room.RoomMasterTable.CREATE_QUERY);
                db.execSQL(androidx.room.RoomMasterTable.createInsertQuery("HttpDatabase"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker starts, because Room's queries run
                // through it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepting every schema means stale columns only surface later, as SQL errors.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "HttpDatabase", "HttpDatabase");
        // Uses the file name from the configuration, so a null name in the builder gives an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Has no view or shadow-table mappings; only the three listed tables are watched for
        // changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the deletes are blocking writes.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // If a delete throws, the transaction ends without being marked successful and rolls
            // back, so no table is left half-cleared.
            super.endTransaction();
        }
    }

    @Override
    public HttpLogDao getHttpLogDao() {
        // Double-checked locking: the volatile field ensures that a thread skipping the lock still
        // sees a fully built DAO, and only one instance is created per database.
        if (httpLogDao == null) {
            synchronized (this) {
                if (httpLogDao == null) {
                    httpLogDao = new HttpLogDao_Impl(this);
                }
            }
        }
        return httpLogDao;
    }

    @Override
    public HttpDownloadDao getHttpDownloadDao() {
        if (httpDownloadDao == null) {
            synchronized (this) {
                if (httpDownloadDao == null) {
                    httpDownloadDao = new HttpDownloadDao_Impl(this);
                }
            }
        }
        return httpDownloadDao;
    }

    @Override
    public HttpTestDao getHttpTestDao() {
        if (httpTestDao == null) {
            synchronized (this) {
                if (httpTestDao == null) {
                    httpTestDao = new HttpTestDao_Impl(this);
                }
            }
        }
        return httpTestDao;
    }
}
