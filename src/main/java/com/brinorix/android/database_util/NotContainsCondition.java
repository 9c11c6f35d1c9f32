/*
 * Builds a NOT LIKE test for rows whose column does not hold the given text anywhere, with the
 * text supplied as the one argument.
 */
package com.brinorix.android.database_util;

public class NotContainsCondition extends Condition {

    private final String columnName;
    private String contains;

    public NotContainsCondition(String columnName, String contains) {
        this(columnName, contains, null);
    }

    public NotContainsCondition(String columnName, String contains, RELATION relation) {
        this.columnName = columnName;
        this.contains = contains;
        setRelation(relation);
    }

    @Override
    public String[] getArgs() {
        return new String[]{contains};
    }

    @Override
    public String getSelection() {
        // For text ab, SqLiteSelection.getSelectionWithArgs inlines this as name NOT LIKE '%' ||
        // 'ab' || '%'.
        return columnName + " NOT LIKE " + "'%' || ? || '%' ";
    }
}
