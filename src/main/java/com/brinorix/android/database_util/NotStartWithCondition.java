package com.brinorix.android.database_util;

public class NotStartWithCondition extends Condition {

    private final String columnName;
    private String endWith;

    public NotStartWithCondition(String columnName, String endWith) {
        this(columnName, endWith, null);
    }

    public NotStartWithCondition(String columnName, String endWith, RELATION relation) {
        this.columnName = columnName;
        this.endWith = endWith;
        setRelation(relation);
    }

    @Override
    public String[] getArgs() {
        return new String[]{endWith};
    }

    @Override
    public String getSelection() {
        return columnName + " NOT LIKE " + "? || '%' ";
    }
}
