/*
 * Pairs each date-range constant with a fixed string code, which getDays returns unchanged for
 * callers to pass on.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Market;

public enum DateRange {
    THIS_YEAR("0"),
    ONE_MONTH("1"),
    THREE_MONTH("3"),
    SIX_MONTH("6"),
    ONE_YEAR("12"),
    THREE_YEAR("36"),
    FIVE_YEAR("60"),
    SINCE_FOUNDATION("1200");

    private final String days;

    DateRange(String days) {
        this.days = days;
    }

    public String getDays() {
        return days;
    }

}
