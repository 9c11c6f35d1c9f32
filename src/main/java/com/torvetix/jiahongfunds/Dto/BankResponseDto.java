/*
 * Holds a bank's label, value and int sort key, all read through getters only.
 */
package com.torvetix.jiahongfunds.Dto;

public class BankResponseDto {
    private String label;
    private int sort;
    private String value;

    public String getLabel() {
        return label;
    }

    public int getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }
}
