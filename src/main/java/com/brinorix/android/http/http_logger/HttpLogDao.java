/*
 * Room DAO for HttpLogEntity rows, bound to the HttpLog table.
 */
package com.brinorix.android.http.http_logger;

import androidx.room.Dao;

import com.brinorix.android.room.RoomDao;

@Dao
public abstract class HttpLogDao extends RoomDao<HttpLogEntity> {
    @Override
    public String getTableName() {
        return "HttpLog";
    }
}
