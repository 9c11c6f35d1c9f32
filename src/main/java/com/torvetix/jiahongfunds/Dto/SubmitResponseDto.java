/*
 * Read-only holder for a submitted plan's fund, schedule, payment and amount details plus one
 * nested JhFundFixallotTrade object, each exposed only through a getter. Nothing in the class
 * assigns a field, so a value never filled from outside reads as null for strings and 0 for id and
 * balance.
 */
package com.torvetix.jiahongfunds.Dto;

public class SubmitResponseDto {
    private int id;
    private String endDate;
    private String payWay;
    private String shareTypeDesc;
    private String planName;

    private String fundName;
    private String fundCode;
    private String nextFixrequestDate;

    private String fixallotPeriodDesc;//	定投周期描述	string	周一,周二
    private String balanceUppercase;//	总金额大写	string
    /**
     * An int, so it carries no fractional amount; balanceUppercase is a separate string, and
     * neither is derived from the other here.
     */
    private int balance;
    private String linkedBankCard;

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

    public int getBalance() {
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
