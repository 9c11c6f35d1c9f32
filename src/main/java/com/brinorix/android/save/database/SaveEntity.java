/*
 * Room entity whose module and dataKey together form the table's primary key, so both are required
 * and both start as the empty string.
 */
package com.brinorix.android.save.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.brinorix.android.room.RoomObject;

/**
 * One saved value, keyed by module and dataKey, held as text with its DataType.
 */
@Entity(tableName = "SaveEntity", primaryKeys = {"module", "dataKey"})
public class SaveEntity extends RoomObject {
    @NonNull
    private String module = "";
    @NonNull
    private String dataKey = "";
    // The value and its type may be null. The value is held as text, and dataType tells readers
    // how to turn it back.
    private String dataValue;
    private DataType dataType;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }
}
