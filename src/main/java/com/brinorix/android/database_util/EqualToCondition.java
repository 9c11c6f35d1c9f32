/*
 * Compares a column, or one slice of it, for equality with a single bound value, using the given
 * relation.
 */
package com.brinorix.android.database_util;

public class EqualToCondition extends Condition {

    private final String columnName;
    private final String value;
    private final int beginIndex;
    private final int endIndex;

    public EqualToCondition(String columnName, String value, RELATION relation) {
        this(columnName, value, relation, -1, -1);
    }

    /**
     * With beginIndex/endIndex >= 0 only the part [beginIndex, endIndex) of the column is compared.
     */
    public EqualToCondition(String columnName, String value, RELATION relation, int beginIndex, int endIndex) {
        this.columnName = columnName;
        this.value = value;
        this.beginIndex = beginIndex;
        this.endIndex = endIndex;
        setRelation(relation);
    }

    @Override
    public String[] getArgs() {
        return new String[]{value};
    }

    @Override
    public String getSelection() {
        // Negative indices, or an end before the begin, fall back to comparing the whole column;
        // equal indices give length 0, so an empty slice is compared.
        if (beginIndex >= 0 && endIndex >= beginIndex) {
            // SQLite substr is 1-based and takes a length: the range [2, 5) becomes substr(col, 3,
            // 3).
            return "substr(" + columnName + ", " + (beginIndex + 1) + ", " + (endIndex - beginIndex) + ") = ? ";
        }
        return columnName + " = ? ";
    }
}
