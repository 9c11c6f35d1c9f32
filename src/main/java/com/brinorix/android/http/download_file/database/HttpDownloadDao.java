/*
 * Room DAO for DownloadEntity rows, bound to the HttpDownload table.
 */
package com.brinorix.android.http.download_file.database;

import androidx.room.Dao;

import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.room.RoomDao;

@Dao
public abstract class HttpDownloadDao extends RoomDao<DownloadEntity> {
    @Override
    public String getTableName() {
        return "HttpDownload";
    }
}
