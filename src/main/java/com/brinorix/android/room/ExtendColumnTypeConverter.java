/*
 * Converts RoomObject's map of extra columns to JSON text and back. Each column becomes one key
 * holding its value, and reading back rebuilds every column as a string column.
 */
package com.brinorix.android.room;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stores RoomObject's extra columns as one JSON object text (name -> value).
 */
public class ExtendColumnTypeConverter {

    public static String fromEntityToString(Map<String, ExtendColumn> columns) {
        // A null map stays null, while an empty map becomes "{}".
        if (columns == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, ExtendColumn> entry : columns.entrySet()) {
                // Entries with a null key or a null value are skipped. If a put throws, the keys
                // written so far are still returned.
                if (entry.getKey() != null && entry.getValue() != null) {
                    json.put(entry.getKey(), entry.getValue().getColumnValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static Map<String, ExtendColumn> fromStringToEntity(String text) {
        Map<String, ExtendColumn> columns = new HashMap<>();
        if (text == null || text.length() == 0) {
            return columns;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Types are not kept: a column stored as the number 5 reads back as the string
                // "5". Text that is not a JSON object gives an empty map.
                columns.put(key, ExtendColumn.ofString(key, json.optString(key)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return columns;
    }
}
