/*
 * Read-only summary of a planned order: fund, plan and protocol identifiers, the amount in numeric
 * and uppercase text forms, a period description, payment way, linked card and several dates. Only
 * balance and personAccountId are numeric; every date and state is a string returned as stored.
 */
package com.torvetix.jiahongfunds.Dto;

public class SubmitPreviewResponseDto {
    private String allotNo;
    private String applyDate;
    /**
     * balance and balanceUppercase are separate fields and nothing here keeps them in step, so a
     * display should take the one that fits its purpose.
     */
    private double balance;
    private String balanceUppercase;
    private String endDate;
    private String fixState;
    private String fixallotPeriodDesc;
    private String fundCode;
    private String fundName;
    private String linkedBankCard;
    /**
     * The next request date is stored text; this class computes no schedule from
     * fixallotPeriodDesc or endDate.
     */
    private String nextFixrequestDate;
    private String orderTime;
    private String payWay;
    /**
     * An int id, unlike planId and scheduledProtocolId, which are strings; it reads 0 when absent.
     */
    private int personAccountId;
    private String planId;
    private String planName;
    private String scheduledProtocolId;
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

    public String getPayWay() {
        return payWay;
    }

    public String getPlanName() {
        return planName;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public String getFixState() {
        return fixState;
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

    public int getPersonAccountId() {
        return personAccountId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getScheduledProtocolId() {
        return scheduledProtocolId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getFundName() {
        return fundName;
    }
}
