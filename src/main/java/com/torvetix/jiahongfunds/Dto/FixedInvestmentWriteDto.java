/*
 * A mutable form of the plan fields: each of its twelve fields has a getter and a setter that
 * stores the value unchanged. Unlike the read-only plan classes alongside it, it can be filled in
 * field by field. No setter derives, clears or checks any other field.
 */
package com.torvetix.jiahongfunds.Dto;

public class FixedInvestmentWriteDto {
    /**
     * id is a String and stays null until setId is called; most of the other plan classes hold id
     * as an int.
     */
    private String id;
    /**
     * 申请金额
     */
    private double balance;
    /**
     * 大写金额
     */
    private String balanceUppercase;
    /**
     * 周月频率定投日
     */
    private String fixallotPeriodDesc;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 基金名称
     */
    private String fundName;
    /**
     * 下次扣款日
     */
    private String nextFixrequestDate;
    /**
     * 绑定银行卡
     */
    private String linkedBankCard;
    /**
     * 计划名称
     */
    private String planName;
    /**
     * 是否包含申购费
     */
    private String shareTypeDesc;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 支付方式
     */
    private String payWay;

    /**
     * The amount is a double that starts at 0.0 until setBalance is called.
     */
    public double getBalance() {
        return balance;
    }

    /**
     * setBalance does not refresh balanceUppercase, so the two must be set together. For example,
     * setting 100.5 leaves any earlier uppercase text unchanged.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getBalanceUppercase() {
        return balanceUppercase;
    }

    public void setBalanceUppercase(String balanceUppercase) {
        this.balanceUppercase = balanceUppercase;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The date fields are free text, and nothing checks that endDate falls after
     * nextFixrequestDate.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFixallotPeriodDesc() {
        return fixallotPeriodDesc;
    }

    public void setFixallotPeriodDesc(String fixallotPeriodDesc) {
        this.fixallotPeriodDesc = fixallotPeriodDesc;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    /**
     * The card number is stored whole; FixedManagerItemDto.bankNumber is where a short slice is
     * cut from the end for display.
     */
    public void setLinkedBankCard(String linkedBankCard) {
        this.linkedBankCard = linkedBankCard;
    }

    public String getNextFixrequestDate() {
        return nextFixrequestDate;
    }

    public void setNextFixrequestDate(String nextFixrequestDate) {
        this.nextFixrequestDate = nextFixrequestDate;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public void setShareTypeDesc(String shareTypeDesc) {
        this.shareTypeDesc = shareTypeDesc;
    }
}
