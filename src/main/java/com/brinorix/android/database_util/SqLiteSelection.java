package com.brinorix.android.database_util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class SqLiteSelection {

    private List<Condition> conditions;
    private String orderBy;
    private String groupBy;
    private ORDER order;
    private int start;
    private int limit;
    private List<OrderBy> orderByList;

    public SqLiteSelection() {
        this(new ArrayList<Condition>());
    }

    private SqLiteSelection(List<Condition> conditionValues) {
        this.conditions = conditionValues;
        orderByList = new ArrayList<OrderBy>();
        limit = -1;
    }

    public static SqLiteSelection.Builder create() {
        return new SqLiteSelection.Builder();
    }

    public String getSql() {
        String selectionWithArgs = getSelectionWithArgs();
        String groupBy = getGroupBy();
        String orderBy = getOrderBy();
        String limit = getLimit();
        return (isEmpty(selectionWithArgs) ? "" : (" WHERE " + selectionWithArgs)) + (isEmpty(groupBy) ? "" : (" GROUP BY " + groupBy)) + (isEmpty(orderBy) ? "" : (" ORDER BY " + orderBy)) + (isEmpty(limit) ? "" : (" LIMIT " + limit));
    }

    private boolean isEmpty(String selection) {
        return selection == null || selection.length() == 0;
    }

    public String getOrderBy() {
        if (orderByList != null && orderByList.size() > 0) {
            StringBuilder sBuilder = new StringBuilder(" ");
            for (OrderBy orderBy : orderByList) {
                sBuilder.append(orderBy.getColumnName());
                sBuilder.append(" ");
                sBuilder.append(orderBy.getOrder().toString());
                sBuilder.append(",");
            }
            sBuilder.deleteCharAt(sBuilder.length() - 1);
            sBuilder.append(" ");
            return sBuilder.toString();
        } else if (orderBy != null) {
            return (" " + orderBy + " ") + order.toString() + " ";
        } else {
            return null;
        }
    }

    public List<OrderBy> getOrderByList() {
        return orderByList;
    }

    public String getRawOrderBy() {
        return orderBy;
    }

    public ORDER getOrder() {
        return order;
    }

    public String getGroupBy() {
        if (groupBy != null) {
            return " " + groupBy + " ";
        } else {
            return null;
        }
    }

    public String getRawGroupBy() {
        return groupBy;
    }

    public int getRawLimit() {
        return limit;
    }

    public int getRawStart() {
        return start;
    }

    public String getLimit() {
        if (limit > 0) {
            if (start >= 0) {
                return " " + String.valueOf(start) + "," + String.valueOf(limit) + " ";
            } else {
                return " " + String.valueOf(limit) + " ";
            }
        } else {
            return null;
        }
    }

    public String getSelectionWithArgs() {
        StringBuilder sBuilder = new StringBuilder();
        for (Condition condition : conditions) {
            // Concatenates the selection
            String selection = condition.getSelection();
            if (null != selection) {
                if (sBuilder.length() > 0) {
                    sBuilder.append(condition.getRelation());
                }
                String[] args = condition.getArgs();

                if (selection.contains("?") && args != null && args.length > 0) {
                    StringBuilder sbr = new StringBuilder();
                    String[] selectionSplit = selection.split("\\?");
                    for (int i = 0; i < selectionSplit.length; ++i) {
                        sbr.append(selectionSplit[i]);
                        if (i < args.length) {
                            sbr.append("'");
                            // Double embedded quotes so the argument stays inside the quoted literal
                            String arg = args[i];
                            sbr.append(arg == null ? null : arg.replace("'", "''"));
                            sbr.append("'");
                        }
                    }
                    sBuilder.append(" ");
                    sBuilder.append(sbr.toString());
                    sBuilder.append(" ");
                } else {
                    sBuilder.append(" ");
                    sBuilder.append(selection);
                    sBuilder.append(" ");
                }
            }
        }
        return sBuilder.toString();
    }

    /**
     * Returns the selection for this {@code SqLiteSelection}.
     *
     * @return The selection for this {@code SqLiteSelection}
     */
    public String getSelection() {
        StringBuilder sBuilder = new StringBuilder();
        for (Condition condition : conditions) {
            // Concatenates the selection
            String selection = condition.getSelection();
            if (null != selection) {
                if (sBuilder.length() > 0) {
                    sBuilder.append(condition.getRelation());
                }
                sBuilder.append(" ");
                sBuilder.append(selection);
                sBuilder.append(" ");
            }
        }
        return sBuilder.toString();
    }

    /**
     * Returns the selection arguments for this {@code SqLiteSelection}.
     *
     * @return The selection arguments for this {@code SqLiteSelection}
     */
    public String[] getArgs() {
        List<String> result = new ArrayList<String>();
        for (Condition condition : conditions) {
            if (condition.getArgs() != null) {
                result.addAll(Arrays.asList(condition.getArgs()));
            }
        }
        return result.toArray(new String[0]);
    }

    /**
     * Returns the conditions for this {@code SqLiteSelection}.
     *
     * @return The conditions for this {@code SqLiteSelection}
     */
    public List<Condition> getConditions() {
        return Collections.unmodifiableList(new ArrayList<Condition>(conditions));
    }

    @Override
    public String toString() {
        return "SqLiteSelection{" + "orderBy='" + orderBy + '\'' + ", orderByList='" + Arrays.toString(orderByList.toArray(new OrderBy[0])) + '\'' +", groupBy='" + groupBy + '\'' + ", order=" + order + ", start=" + start + ", limit=" + limit + ", conditions=" + Arrays.toString(conditions.toArray(new Condition[0])) + '}';
    }

    public static class Builder {

        private final List<Condition> conditions = new ArrayList<Condition>();
        private final Stack<RELATION> nextRelations = new RelationStack();
        private String orderBy;
        private String groupBy;
        private ORDER order = ORDER.DESC;
        private int start;
        private int limit = -1;
        private List<OrderBy> orderByList = new ArrayList<OrderBy>();

        public Builder() {
        }

        /**
         * Equal to condition. Adds an is null condition instead if value is null.
         *
         * @param columnName Name of the column
         * @param value      Value to match for the equal to
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder equalTo(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new EqualToCondition(columnName, value, nextRelations.pop()));
            } else {
                return isNull(columnName);
            }
            return this;
        }

        /**
         * Equal to condition. Adds an is null condition instead if value is null.
         *
         * @param columnName Name of the column
         * @param value      Value to match for the equal to
         * @param beginIndex 起始索引
         * @param endIndex   结束索引
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder equalTo(final String columnName, final String value, int beginIndex, int endIndex) {
            if (value != null) {
                conditions.add(new EqualToCondition(columnName, value, nextRelations.pop(), beginIndex, endIndex));
            } else {
                return isNull(columnName);
            }
            return this;
        }

        /**
         * Not equal to condition. Doesn't add the condition if value is null.
         *
         * @param columnName Name of the column
         * @param value      Value to match for the not equal to
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder notEqualTo(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new NotEqualToCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * Is null condition
         *
         * @param columnName Name of the column
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder isNull(final String columnName) {
            conditions.add(new IsNullCondition(columnName, nextRelations.pop()));
            return this;
        }

        /**
         * Not null condition
         *
         * @param columnName Name of the column
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder notNull(final String columnName) {
            conditions.add(new NotNullCondition(columnName, nextRelations.pop()));
            return this;
        }

        /**
         * Is empty condition
         *
         * @param columnName Name of the column
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder isEmpty(final String columnName) {
            conditions.add(new IsEmptyCondition(columnName, nextRelations.pop()));
            return this;
        }

        /**
         * Is not empty condition
         *
         * @param columnName Name of the column
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder notEmpty(final String columnName) {
            conditions.add(new NotEmptyCondition(columnName, nextRelations.pop()));
            return this;
        }

        /**
         * Start with condition. Doesn't add the condition if value is null.
         * adds [AND|OR] columnName {@code LIKE value + '%'}
         *
         * @param columnName Name of the column
         * @param value      Value to match for the start with
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder startWith(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new StartWithCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * End with condition. Doesn't add the condition if value is null.
         * adds [AND|OR] columnName {@code LIKE '%' + value}
         *
         * @param columnName Name of the column
         * @param value      Value to match for the end with
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder endWith(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new EndWithCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * Not end with condition. Doesn't add the condition if value is null.
         * adds [AND|OR] columnName {@code NOT LIKE '%' + value}
         *
         * @param columnName Name of the column
         * @param value      Value to match for the not match
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder notEndWith(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new NotEndWithCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * Not start with condition. Doesn't add the condition if value is null.
         * adds [AND|OR] columnName {@code NOT LIKE value + '%'}
         *
         * @param columnName Name of the column
         * @param value      Value to match for the not match
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder notStartWith(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new NotStartWithCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * Contains condition. Adds an is null condition instead if value is null.
         * adds [AND|OR] columnName {@code LIKE '%'+ value + '%' }
         *
         * @param columnName Name of the column
         * @param value      Value to match for the contains
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder contains(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new ContainsCondition(columnName, value, nextRelations.pop()));
            } else {
                return isNull(columnName);
            }
            return this;
        }

        /**
         * Not Contains condition. Adds a not null condition instead if value is null.
         * adds [AND|OR] columnName {@code NOT LIKE '%' + value + '%' }
         *
         * @param columnName Name of the column
         * @param value      Value to match for the not match
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder notContains(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new NotContainsCondition(columnName, value, nextRelations.pop()));
            } else {
                return notNull(columnName);
            }
            return this;
        }

        /**
         * Greater than condition. Doesn't add the condition if value is null.
         *
         * @param columnName Name of the column
         * @param value      Value to match for the greater than
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder greaterThan(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new GreaterThanCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * Greater than orEqualTo condition. Doesn't add the condition if value is null.
         *
         * @param columnName Name of the column
         * @param value      Value to match for the greater than
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder greaterThanOrEqualTo(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new GreaterThanOrEqualToCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * Less than condition. Doesn't add the condition if value is null.
         *
         * @param columnName Name of the column
         * @param value      Value to match for the less than
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder lessThan(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new LessThanCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * Less than orEqualTo condition. Doesn't add the condition if value is null.
         *
         * @param columnName Name of the column
         * @param value      Value to match for the less then
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder lessThanOrEqualTo(final String columnName, final String value) {
            if (value != null) {
                conditions.add(new LessThanOrEqualToCondition(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * In condition for a comma separated value. Doesn't add the condition if value is null or zero length.
         * adds [AND|OR] column {@code IN (values[0], values[1], ...) }
         *
         * @param columnName Name of the column
         * @param value      Values to match for the in
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder inAll(final String columnName, final String value) {
            if (value != null&&value.length() > 0) {
                return in(columnName, value.split(","));
            }
            return this;
        }

        /**
         * In condition Doesn't add the condition if value is null.
         *
         * @param columnName Name of the column
         * @param value      Values to match for the in
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder in(final String columnName, final String value) {
            if (value != null) {
                conditions.add(InCondition.createFromString(columnName, value, nextRelations.pop()));
            }
            return this;
        }

        /**
         * In condition Doesn't add the condition if values is null or empty.
         *
         * @param columnName Name of the column
         * @param values     Values to match for the in
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder in(final String columnName, List<String> values) {
            if (values != null && values.size() > 0) {
                conditions.add(InCondition.createFromStringList(columnName, values, nextRelations.pop()));
            }
            return this;
        }

        /**
         * In condition Doesn't add the condition if values is null or empty.
         *
         * @param columnName Name of the column
         * @param values     Values to match for the in
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder in(final String columnName, final String[] values) {
            if (values != null && values.length > 0) {
                conditions.add(InCondition.createFromStringArray(columnName, values, nextRelations.pop()));
            }
            return this;
        }

        /**
         * In condition Doesn't add the condition if values is null or empty.
         *
         * @param columnName Name of the column
         * @param values     Values to match for the in
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder inLong(final String columnName, List<Long> values) {
            if (values != null && values.size() > 0) {
                conditions.add(InCondition.createFromLongList(columnName, values, nextRelations.pop()));
            }
            return this;
        }

        /**
         * In condition Doesn't add the condition if values is null or empty.
         *
         * @param columnName Name of the column
         * @param values     Values to match for the in
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder in(final String columnName, final long[] values) {
            if (values != null && values.length > 0) {
                conditions.add(InCondition.createFromLongArray(columnName, values, nextRelations.pop()));
            }
            return this;
        }

        /**
         * Wraps the nested {@code SqLiteSelection} in parentheses and adds a
         * {@code AND} to the selection.
         *
         * @param selection The selection added
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder and(SqLiteSelection selection) {
            conditions.add(new NestedAndSelection(selection));
            return this;
        }

        /**
         * Wraps the nested {@code SqLiteSelection} in parentheses and adds a
         * {@code OR} to the selection.
         *
         * @param selection The selection to added
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder or(SqLiteSelection selection) {
            conditions.add(new NestedOrSelection(selection));
            return this;
        }

        /**
         * The next relationship in the selection will be a "AND".
         *
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder and() {
            nextRelations.push(RELATION.AND);
            return this;
        }

        /**
         * The next relationship in the selection will be a "OR".
         *
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder or() {
            nextRelations.push(RELATION.OR);
            return this;
        }

        public Builder orderBy(String columnName, ORDER order) {
            orderByList.add(new OrderBy(columnName, order));
            return this;
        }

        /**
         * Order By
         *
         * @param orderBy Name of order by
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder orderBy(final String orderBy) {
            this.orderBy = orderBy;
            return this;
        }


        /**
         * Start
         *
         * @param start Row start
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder start(final int start) {
            this.start = start;
            return this;
        }

        /**
         * Limit to the result
         *
         * @param size The size of the limit
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder limit(int size) {
            this.limit = size;
            return this;
        }

        /**
         * Add ORDER clause to the query
         *
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder desc() {
            this.order = ORDER.DESC;
            return this;
        }

        /**
         * Add ORDER clause to the query
         *
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder asc() {
            this.order = ORDER.ASC;
            return this;
        }

        /**
         * Group by
         *
         * @param groupBy Name of group by
         * @return This {@code Builder} object to allow for chaining of calls
         */
        public Builder groupBy(final String groupBy) {
            this.groupBy = groupBy;
            return this;
        }


        /**
         * Builds the {@code SqLiteSelection} object.
         *
         * @return A {@code SqLiteSelection} object
         */
        public SqLiteSelection build() {
            SqLiteSelection generatedSelection = new SqLiteSelection();
            generatedSelection.conditions = conditions;
            generatedSelection.orderBy = orderBy;
            generatedSelection.order = order;
            generatedSelection.start = start;
            generatedSelection.limit = limit;
            generatedSelection.groupBy = groupBy;
            generatedSelection.orderByList = orderByList;
            return generatedSelection;
        }

    }
}
