/*
 * Pairs a column name with a sort direction; SqLiteSelection.getOrderBy writes each pair as column
 * then direction and joins pairs with commas.
 */
package com.brinorix.android.database_util;

public class OrderBy {
    private final String columnName;
    private final ORDER order;

    public OrderBy(String columnName, ORDER order) {
        this.columnName = columnName;
        this.order = order;
    }

    public String getColumnName() {
        return columnName;
    }

    public ORDER getOrder() {
        return order;
    }

    @Override
    public String toString() {
        return "OrderBy{" + "columnName='" + columnName + '\'' + ", order=" + order + '}';
    }
}
