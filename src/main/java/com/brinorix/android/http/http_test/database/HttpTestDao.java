/*
 * Room DAO for HttpTestModel rows, bound to the HttpTest table.
 */
package com.brinorix.android.http.http_test.database;

import androidx.room.Dao;

import com.brinorix.android.http.http_test.model.HttpTestModel;
import com.brinorix.android.room.RoomDao;

@Dao
public abstract class HttpTestDao extends RoomDao<HttpTestModel> {
    @Override
    public String getTableName() {
        return "HttpTest";
    }
}
