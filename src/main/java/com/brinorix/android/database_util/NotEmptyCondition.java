/*
 * Matches values neither NULL nor empty; with no placeholders getArgs returns null, and the
 * parentheses keep the inner AND grouped.
 */
package com.brinorix.android.database_util;

public class NotEmptyCondition extends Condition {

    private final String columnName;

    public NotEmptyCondition(String columnName, RELATION relation) {
        this.columnName = columnName;
        setRelation(relation);
    }

    @Override
    public String[] getArgs() {
        return null;
    }

    @Override
    public String getSelection() {
        return "(" + columnName + " IS NOT NULL AND " + columnName + " != '') ";
    }
}
