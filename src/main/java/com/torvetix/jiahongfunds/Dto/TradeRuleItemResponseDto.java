/*
 * Holds three display strings, left, middle and right, read only through getters; any left
 * unfilled read as null.
 */
package com.torvetix.jiahongfunds.Dto;

public class TradeRuleItemResponseDto {
    private String rightTxt;
    private String leftTxt;
    private String midTxt;

    public String getRightTxt() {
        return rightTxt;
    }

    public String getLeftTxt() {
        return leftTxt;
    }

    public String getMidTxt() {
        return midTxt;
    }
}
