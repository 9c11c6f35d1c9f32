/*
 * Maps business type string codes to display labels, with BUSINESS_none as the fallback.
 */
package com.torvetix.jiahongfunds.Constant;

public enum BusinessType {
    BUSINESS_shengou("1", "申购"),
    BUSINESS_rengou("2", "认购"),
    BUSINESS_dingtou("3", "定投"),
    BUSINESS_none("", "--"),
    ;

    private final String value;
    private final String name;

    BusinessType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Null, empty or any code other than "1" to "3" returns BUSINESS_none, so callers never get
     * null; for example "3" gives BUSINESS_dingtou.
     */
    public static BusinessType ofValue(String value) {
        if (value == null || value.length() == 0) {
            return BusinessType.BUSINESS_none;
        }
        for (BusinessType type : BusinessType.values()) {
            if (type.getValue().contentEquals(value)) {
                return type;
            }
        }
        return BusinessType.BUSINESS_none;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
