/*
 * Matches rows where the column is NULL; there are no placeholders, so getArgs returns null.
 */
package com.brinorix.android.database_util;

public class IsNullCondition extends Condition {

    private final String columnName;

    public IsNullCondition(String columnName, RELATION relation) {
        this.columnName = columnName;
        setRelation(relation);
    }

    @Override
    public String[] getArgs() {
        return null;
    }

    @Override
    public String getSelection() {
        return columnName + " IS NULL ";
    }
}
