/*
 * Pairs each time-range label with the integer code that the date dialogs return from getDateInt.
 */
package com.torvetix.jiahongfunds.Trad.Record;

/**
 * 时间搜索条件
 */
public enum TimeCondition {

    WITHIN_ONE_WEEK("一周内", 1),
    WITHIN_ONE_MONTH("1个月内", 2),
    WITHIN_THREE_MONTH("3个月内", 3),
    OVER_THREE_MONTH("全部", 4);

    private final String name;
    private final int condition;

    TimeCondition(String name, int condition) {
        this.name = name;
        this.condition = condition;
    }

    /**
     * Returns the first constant whose label matches, in declared order. Anything else falls back
     * to WITHIN_ONE_WEEK (code 1), and null throws from contentEquals.
     */
    public static TimeCondition ofName(String name) {
        TimeCondition[] conditions = TimeCondition.values();
        for (TimeCondition condition : conditions) {
            if (condition.getName().contentEquals(name)) {
                return condition;
            }
        }
        return WITHIN_ONE_WEEK;
    }

    public String getName() {
        return name;
    }

    public int getCondition() {
        return condition;
    }
}
