/*
 * A label and value pair; the purchase screen shows a bank entry's label and submits its value.
 */
package com.torvetix.jiahongfunds.Trad.Shengou;

public class BaseResponseItemDto {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
