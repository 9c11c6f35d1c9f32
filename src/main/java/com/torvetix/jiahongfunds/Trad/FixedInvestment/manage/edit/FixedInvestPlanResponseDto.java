/*
 * Holds one fixed-investment plan as returned by the plan-detail request, with getters only.
 * FixedInvestmentEditActivity builds it through HttpUtil.get with this class, and then reads it in
 * updateView and submitPurchase.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit;

public class FixedInvestPlanResponseDto {
    /**
     * Sent back as updatePlanId when the edited plan is submitted.
     */
    private int id;


    private String fundName;

    /**
     * 基金编码
     */
    private String fundCode;


    /**
     * 支付方式
     */
    private String payWay;

    /**
     * 份额类型
     */
    private String shareTypeDesc;

    /**
     * 下次扣款日期
     */
    private String nextFixrequestDate;

    /**
     * 定投规则
     */
    private String fixallotPeriodDesc;

    /**
     * 金额
     */
    private double balance;

    /**
     * 计划名称
     */
    private String planName;

    /**
     * 绑定银行卡
     */
    private String linkedBankCard;

    /**
     * 终止日期
     */
    private String endDate;

    /**
     * 大写金额
     */
    private String balanceUppercase;


    /**
     * The plan's current trade record. submitPurchase reads the fix day, period text and period
     * unit from it when the user has not picked a new period.
     */
    private JhFundFixallotTrade jhFundFixallotTrade;

    public String getFixallotPeriodDesc() {
        return fixallotPeriodDesc;
    }

    public String getBalanceUppercase() {
        return balanceUppercase;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public double getBalance() {
        return balance;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getNextFixrequestDate() {
        return nextFixrequestDate;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    public JhFundFixallotTrade getJhFundFixallotTrade() {
        return jhFundFixallotTrade;
    }

    public int getId() {
        return id;
    }

    public String getFundName() {
        return fundName;
    }
}
