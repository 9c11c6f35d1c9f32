/*
 * Matches NULL or empty-string values; with no placeholders getArgs returns null, and the
 * parentheses keep the inner OR grouped.
 */
package com.brinorix.android.database_util;

public class IsEmptyCondition extends Condition {

    private final String columnName;

    public IsEmptyCondition(String columnName, RELATION relation) {
        this.columnName = columnName;
        setRelation(relation);
    }

    @Override
    public String[] getArgs() {
        return null;
    }

    @Override
    public String getSelection() {
        return "(" + columnName + " IS NULL OR " + columnName + " = '') ";
    }
}
