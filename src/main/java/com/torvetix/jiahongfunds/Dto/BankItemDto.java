/*
 * Describes one bank option with a label, remark, icon, value and an int sort key that is 0 when
 * not supplied. No ordering is applied here.
 */
package com.torvetix.jiahongfunds.Dto;

public class BankItemDto {
    private String label;
    private String remark;
    private String icon;
    private String value;
    private int sort;

    public String getIcon() {
        return icon;
    }

    public String getRemark() {
        return remark;
    }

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
