/*
 * Room DAO for SaveEntity rows; getTableName returns the table name used in SaveEntity's @Entity
 * and in the SaveDatabase schema.
 */
package com.brinorix.android.save.database;

import androidx.room.Dao;

import com.brinorix.android.room.RoomDao;

@Dao
public abstract class SaveDao extends RoomDao<SaveEntity> {
    @Override
    public String getTableName() {
        return "SaveEntity";
    }
}
