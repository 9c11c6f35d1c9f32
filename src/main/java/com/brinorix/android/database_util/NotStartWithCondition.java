/*
 * Builds a NOT LIKE test for rows whose column does not begin with the given value, which fills
 * the single placeholder.
 */
package com.brinorix.android.database_util;

public class NotStartWithCondition extends Condition {

    private final String columnName;
    private String value;

    public NotStartWithCondition(String columnName, String value) {
        this(columnName, value, null);
    }

    public NotStartWithCondition(String columnName, String value, RELATION relation) {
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
        // The wildcard follows the placeholder only, so value ab excludes abc but keeps cab.
        return columnName + " NOT LIKE " + "? || '%' ";
    }
}
