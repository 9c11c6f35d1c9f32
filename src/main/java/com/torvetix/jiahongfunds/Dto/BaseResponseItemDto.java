/*
 * Pairs a display label with a value, both Strings exposed through getters.
 */
package com.torvetix.jiahongfunds.Dto;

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
