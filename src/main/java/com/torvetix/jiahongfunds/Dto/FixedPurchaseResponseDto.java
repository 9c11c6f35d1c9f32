/*
 * Read-only record of one fixed-purchase plan: fund, amount, schedule, payment card and order
 * fields, exposed through getters only. No constructor or setter assigns any field in this class,
 * so the values have to be written from outside its own code. Until then, every String reads null
 * and balance reads 0.0.
 */
package com.torvetix.jiahongfunds.Dto;

public class FixedPurchaseResponseDto {
    private String allotNo;
    /**
     * The amount is kept twice: as a double here and as the separate balanceUppercase String.
     * Nothing in the class checks that the two agree.
     */
    private double balance;
    private String balanceUppercase;
    private String endDate;
    private String fixallotPeriodDesc;
    private String fundCode;
    private String fundName;
    private String linkedBankCard;
    private String nextFixrequestDate;
    private String orderTime;
    private String payWay;
    private String planName;
    private String shareTypeDesc;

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

    public String getAllotNo() {
        return allotNo;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public String getOrderTime() {
        return orderTime;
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

    public String getFundName() {
        return fundName;
    }
}
