/*
 * Lists history spans, each holding its day count as text, counting a month as 30 days and a year
 * as 360.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

public enum DateRange {
    ONE_MONTH("30"),
    THREE_MONTH("90"),
    SIX_MONTH("180"),
    ONE_YEAR("360"),
    THREE_YEAR("1080"),
    FIVE_YEAR("1800"),
    TEN_YEAR("3600"),
    ;

    private final String days;

    DateRange(String days) {
        this.days = days;
    }

    public String getDays() {
        return days;
    }
}
