/*
 * Holds the server's reply to a submitted fixed investment plan. The preview screen gets it from
 * HttpUtil.post, which is given this class, and the result screen displays it. It has only
 * getters, so code here never changes its values after they arrive.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment;

public class FixedPurchaseResponseDto {
    private String fixallotPeriodDesc;

    private String balanceUppercase;

    /**
     * The result screen formats this as "yyyy-MM-dd HH:mm:ss", or treats a value starting with
     * "2199" as no end date.
     */
    private String endDate;

    private String planName;

    private String payWay;

    /**
     * Text, not a number, and shown as the order number on the result screen.
     */
    private String allotNo;

    private String shareTypeDesc;

    private String orderTime;

    /**
     * A number that the result screen passes through Utils.formatMoney for display.
     */
    private double balance;

    private String fundCode;

    private String nextFixrequestDate;

    private String linkedBankCard;

    private String fundName;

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
