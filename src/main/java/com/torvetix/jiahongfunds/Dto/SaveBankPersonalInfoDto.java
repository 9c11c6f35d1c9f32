/*
 * Read-only label and value pair with icon, remark and a long sort key; SaveBankResponseDto uses
 * it for its beneficiary and controller entries.
 */
package com.torvetix.jiahongfunds.Dto;

public class SaveBankPersonalInfoDto {
    private String icon;
    private String label;
    private String remark;
    private long sort;
    private String value;

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getRemark() {
        return remark;
    }

    public String getValue() {
        return value;
    }

    public long getSort() {
        return sort;
    }
}
