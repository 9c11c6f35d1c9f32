/*
 * Maps each time-range label for trade records to an integer filter code. ofName matches a label
 * exactly, so "3个月内" gives WITHIN_THREE_MONTH with code 3, and any label it does not find returns
 * WITHIN_ONE_WEEK with code 1.
 */
package com.torvetix.jiahongfunds.Trade.Record;

public enum TimeCondition {
    WITHIN_ONE_WEEK("一周内", 1),
    WITHIN_ONE_MONTH("1个月内", 2),
    WITHIN_THREE_MONTH("3个月内", 3),
    OVER_THREE_MONTH("全部时间", 4);

    private final String name;
    private final int condition;

    TimeCondition(String name, int condition) {
        this.name = name;
        this.condition = condition;
    }

    public static TimeCondition ofName(String name) {
        for (TimeCondition timeCondition : TimeCondition.values()) {
            if (timeCondition.getName().contentEquals(name)) return timeCondition;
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
