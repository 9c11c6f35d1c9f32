/*
 * One row of a trade rule list: left, optional middle and right text, exposed through read-only
 * getters.
 */
package com.torvetix.jiahongfunds.Funds.Detail.trade_rule;

public class TradeRuleItemResponseDto {
    private String leftTxt;
    private String rightTxt;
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
