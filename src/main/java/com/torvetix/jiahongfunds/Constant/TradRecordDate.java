/*
 * Time ranges for filtering trade records, keyed by string codes "1" to "4" with a label for each
 * span.
 */
package com.torvetix.jiahongfunds.Constant;

public enum TradRecordDate {
    RECORD_sevenDays("1", "7天"),
    RECORD_oneMonth("2", "1个月"),
    RECORD_threeMonths("3", "3个月"),
    RECORD_sixMonths("4", "6个月"),
    RECORD_none("4", "");

    private final String value;
    private final String name;

    TradRecordDate(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Null or empty input returns RECORD_none; otherwise the first constant in declaration order
     * whose code matches wins, so "4" gives RECORD_sixMonths.
     */
    public static TradRecordDate ofValue(String value) {
        if (value == null || value.length() == 0) {
            return TradRecordDate.RECORD_none;
        }
        for (TradRecordDate type : TradRecordDate.values()) {
            if (type.getValue().contentEquals(value)) {
                return type;
            }
        }
        return TradRecordDate.RECORD_none;
    }

    public String getValue() {
        return value;
    }
}
