/*
 * Matches a column against a list with IN: the factories turn one string, a string array or list,
 * or longs into string arguments, and the selection holds one placeholder per argument, in the
 * same order as getArgs.
 */
package com.brinorix.android.database_util;

import java.util.List;

public class InCondition extends Condition {

    private final String columnName;
    private final String[] values;

    private InCondition(String columnName, String[] values, RELATION relation) {
        this.columnName = columnName;
        this.values = values;
        setRelation(relation);
    }

    public static InCondition createFromString(String columnName, String value, RELATION relation) {
        return new InCondition(columnName, new String[]{value}, relation);
    }

    public static InCondition createFromStringArray(String columnName, String[] values, RELATION relation) {
        // Cloned, so later changes to the caller's array don't alter this condition.
        return new InCondition(columnName, values.clone(), relation);
    }

    public static InCondition createFromStringList(String columnName, List<String> values, RELATION relation) {
        return new InCondition(columnName, values.toArray(new String[0]), relation);
    }

    public static InCondition createFromLongArray(String columnName, long[] values, RELATION relation) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each number becomes its decimal string, e.g. 42 gives "42".
            args[i] = String.valueOf(values[i]);
        }
        return new InCondition(columnName, args, relation);
    }

    public static InCondition createFromLongList(String columnName, List<Long> values, RELATION relation) {
        String[] args = new String[values.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(values.get(i));
        }
        return new InCondition(columnName, args, relation);
    }

    @Override
    public String[] getArgs() {
        return values;
    }

    @Override
    public String getSelection() {
        StringBuilder sBuilder = new StringBuilder(columnName).append(" IN (");
        // Three values give "col IN (?,?,?) "; no values give "col IN () ".
        for (int i = 0; i < values.length; i++) {
            sBuilder.append(i == 0 ? "?" : ",?");
        }
        return sBuilder.append(") ").toString();
    }
}
