/*
 * Holds one holding's figures: totals, income, today's changes, net value, shares, payment details
 * and a nested FundDetailResponseDto. Fields have getters only, so they are filled from outside by
 * reflection, with numeric fields defaulting to 0 and the rest to null.
 */
package com.torvetix.jiahongfunds.Dto;

public class AssetResponse {

    private int shareId;
    private int autoBuy;

    /**
     * Money and share amounts are doubles, so sums of them can carry binary rounding error; for
     * example, 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double totalAmount;
    private double incomebyhold;
    private double incomebyholdRate;
    private double todayPayBala;
    private double todayIncome;
    private double todayIncomeRate;
    private double netValue;
    private double enHoldingcost;

    private double currentShare;
    private String navDate;
    private String linkedBankCard;
    private String payWay;
    private FundDetailResponseDto jhFundDetailOutParamVo;

    public double getEnHoldingcost() {
        return enHoldingcost;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    public String getPayWay() {
        return payWay;
    }

    public int getAutoBuy() {
        return autoBuy;
    }

    /**
     * Returns autoBuy, the same field as getAutoBuy, so both getters always give the same number,
     * and there is no separate bonus-type field.
     */
    public int getBonusType() {
        return this.autoBuy;
    }

    public int getShareId() {
        return shareId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getIncomebyhold() {
        return incomebyhold;
    }

    public FundDetailResponseDto getJhFundDetailOutParamVo() {
        return jhFundDetailOutParamVo;
    }

    public double getNetValue() {
        return netValue;
    }

    public double getCurrentShare() {
        return currentShare;
    }

    public double getIncomebyholdRate() {
        return incomebyholdRate;
    }

    public double getTodayIncome() {
        return todayIncome;
    }

    public double getTodayPayBala() {
        return todayPayBala;
    }

    public double getTodayIncomeRate() {
        return todayIncomeRate;
    }

    public String getNavDate() {
        return navDate;
    }
}
