/*
 * Turns a whole SqLiteSelection into one condition: its fragment is wrapped and its arguments are
 * passed through; a blank inner fragment gives null instead.
 */
package com.brinorix.android.database_util;

/**
 * A nested selection in parentheses, joined with OR.
 */
public class NestedOrSelection extends Condition {

    private final SqLiteSelection selection;

    public NestedOrSelection(SqLiteSelection selection) {
        this.selection = selection;
        setRelation(RELATION.OR);
    }

    @Override
    public String[] getArgs() {
        return selection.getArgs();
    }

    @Override
    public String getSelection() {
        String inner = selection.getSelection();
        return inner.trim().length() == 0 ? null : "(" + inner + ")";
    }
}
