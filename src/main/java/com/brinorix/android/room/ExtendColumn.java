/*
 * Holds one extra column as a name and a text value. The typed factories turn ints, longs and
 * booleans into their String.valueOf text, and the typed readers parse that text back, falling
 * back to a default when parsing fails.
 */
package com.brinorix.android.room;

public class ExtendColumn {
    /**
     * Shared instance returned by RoomObject when a column is missing; isEmpty() is true for it
     * because both strings have length zero.
     */
    public static final ExtendColumn EMPTY = new ExtendColumn("", "");
    private final String columnName, columnValue;

    private ExtendColumn(String columnName, String columnValue) {
        this.columnName = columnName;
        this.columnValue = columnValue;
    }

    public static ExtendColumn ofString(String columnName, String columnValue) {
        return new ExtendColumn(columnName, columnValue);
    }

    @Deprecated
    public static ExtendColumn ofUrl(String columnName, String columnValue) {
        return new ExtendColumn(columnName, columnValue);
    }

    public static ExtendColumn ofInt(String columnName, int columnValue) {
        return new ExtendColumn(columnName, String.valueOf(columnValue));
    }

    public static ExtendColumn ofLong(String columnName, long columnValue) {
        return new ExtendColumn(columnName, String.valueOf(columnValue));
    }

    public static ExtendColumn ofBool(String columnName, boolean columnValue) {
        return new ExtendColumn(columnName, String.valueOf(columnValue));
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnValue() {
        return columnValue;
    }

    public String asString() {
        return columnValue;
    }

    public String asUrl() {
        return columnValue;
    }

    /**
     * Any parse failure, including a null value, gives 0; for example "12a" yields 0, while "42"
     * yields 42.
     */
    public int asInt() {
        try {
            return Integer.parseInt(columnValue);
        } catch (Exception e) {
            return 0;
        }
    }

    public long asLong() {
        try {
            return Long.parseLong(columnValue);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Boolean.parseBoolean does not throw, so this returns true only for "true" in any letter case
     * and false for anything else, null included.
     */
    public boolean asBool() {
        try {
            return Boolean.parseBoolean(columnValue);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when either the name or the value is null or of length zero; whitespace is not trimmed,
     * so " " counts as present.
     */
    public boolean isEmpty() {
        return getColumnName() == null ||
                getColumnName().length() == 0 ||
                getColumnValue() == null ||
                getColumnValue().length() == 0;
    }
}
