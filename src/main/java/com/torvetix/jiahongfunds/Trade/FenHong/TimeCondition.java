/*
 * Maps each time-range label to the integer code sent as the request's timeFrame parameter.
 */
package com.torvetix.jiahongfunds.Trade.FenHong;

public enum TimeCondition {
    WITHIN_ONE_WEEK("一周内", 1),
    WITHIN_ONE_MONTH("1个月内", 2),
    WITHIN_THREE_MONTH("3个月内", 3),
    OVER_THREE_MONTH("全部时间", 4);

    private final String name;
    private final int condition;
    TimeCondition(String name, int condition){
        this.name = name;
        this.condition = condition;
    }

    /**
     * Looks up by exact label. An unmatched name falls back to the one-week entry, code 1, and a
     * null name throws.
     */
    public static TimeCondition ofName(String name){
        for (TimeCondition t : TimeCondition.values()){
            if (t.getName().contentEquals(name)){
                return t;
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
