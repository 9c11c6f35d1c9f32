/*
 * Base of one SQL WHERE fragment: subclasses give the fragment and its bound arguments, and each
 * keeps a relation that is AND unless set, with null also stored as AND.
 */
package com.brinorix.android.database_util;

public abstract class Condition {

    private RELATION relation = RELATION.AND;

    public abstract String[] getArgs();

    public abstract String getSelection();

    public RELATION getRelation() {
        return relation;
    }

    public void setRelation(RELATION relation) {
        this.relation = relation == null ? RELATION.AND : relation;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + relation + " " + getSelection() + "}";
    }
}
