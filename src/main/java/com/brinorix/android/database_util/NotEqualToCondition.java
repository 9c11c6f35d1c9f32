/*
 * Matches rows whose column differs from the bound value; rows where the column is NULL don't
 * match, since comparing with NULL is unknown.
 */
package com.brinorix.android.database_util;

public class NotEqualToCondition extends Condition {

    private final String columnName;
    private final String value;

    public NotEqualToCondition(String columnName, String value, RELATION relation) {
        this.columnName = columnName;
        this.value = value;
        setRelation(relation);
    }

    @Override
    public String[] getArgs() {
        return new String[]{value};
    }

    @Override
    public String getSelection() {
        return columnName + " != ? ";
    }
}
