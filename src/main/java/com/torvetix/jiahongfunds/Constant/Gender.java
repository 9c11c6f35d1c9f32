/*
 * Display label plus dictionary code for each gender; Male is "1" and Female is "0", the reverse
 * of their declaration order.
 */
package com.torvetix.jiahongfunds.Constant;

/**
 * Values of dictionary sys_user_sex.
 */
public enum Gender {
    Male("男", "1"),
    Female("女", "0");

    private final String label;
    private final String value;

    Gender(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
