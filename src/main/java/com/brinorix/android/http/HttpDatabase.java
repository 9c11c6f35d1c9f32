/*
 * Room database definition that joins the HTTP log, download and test tables with one DAO getter
 * for each.
 */
package com.brinorix.android.http;

import androidx.room.Database;
import com.brinorix.android.room.RoomDatabase;

import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.database.HttpDownloadDao;
import com.brinorix.android.http.http_logger.HttpLogDao;
import com.brinorix.android.http.http_logger.HttpLogEntity;
import com.brinorix.android.http.http_test.database.HttpTestDao;
import com.brinorix.android.http.http_test.model.HttpTestModel;

/**
 * The version here must change together with the Delegate version in HttpDatabase_Impl. With
 * exportSchema off, no schema JSON is written.
 */
@Database(entities = {HttpLogEntity.class, DownloadEntity.class, HttpTestModel.class}, version = 2, exportSchema = false)
public abstract class HttpDatabase extends RoomDatabase {
    public abstract HttpLogDao getHttpLogDao();

    public abstract HttpDownloadDao getHttpDownloadDao();

    public abstract HttpTestDao getHttpTestDao();
}
