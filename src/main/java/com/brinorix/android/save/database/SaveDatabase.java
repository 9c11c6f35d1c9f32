/*
 * Room database at schema version 1 that holds only the SaveEntity table and exports no schema;
 * getUserDao gives its SaveDao.
 */
package com.brinorix.android.save.database;

import androidx.room.Database;

import com.brinorix.android.room.RoomDatabase;

@Database(entities = {SaveEntity.class}, version = 1, exportSchema = false)
public abstract class SaveDatabase extends RoomDatabase {
    public abstract SaveDao getUserDao();
}
