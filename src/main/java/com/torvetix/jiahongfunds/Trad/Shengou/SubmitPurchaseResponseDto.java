/*
 * Holds the pre-confirmation purchase details the preview screen reads from
 * Global.submitPurchaseResponseDto: the fund description, a whole-number amount, the capitalized
 * amount, the payment info and the record id that is sent back when confirming. Setters are
 * protected, so only this package and subclasses can change the values. getFormattedRate turns the
 * fractional rate into a percent string.
 */
package com.torvetix.jiahongfunds.Trad.Shengou;

import java.text.DecimalFormat;

public class SubmitPurchaseResponseDto {
    private String fundFullInfo; // 产品名称
    /**
     * An int, so the preview screen formats it with "%d".
     */
    private int amount;
    private double rate;
    /**
     * Sent back as the "fundPurchaseRecordId" parameter to confirm this purchase.
     */
    private int fundPurchaseRecordId;
    private String capitalizedAmount;
    private String paymentInfo;

    public String getFundFullInfo() {
        return fundFullInfo;
    }

    protected void setFundFullInfo(String fundFullInfo) {
        this.fundFullInfo = fundFullInfo;
    }

    public int getAmount() {
        return amount;
    }

    protected void setAmount(int amount) {
        this.amount = amount;
    }

    public double getRate() {
        return rate;
    }

    protected void setRate(double rate) {
        this.rate = rate;
    }

    public int getFundPurchaseRecordId() {
        return fundPurchaseRecordId;
    }

    protected void setFundPurchaseRecordId(int fundPurchaseRecordId) {
        this.fundPurchaseRecordId = fundPurchaseRecordId;
    }

    public String getCapitalizedAmount() {
        return capitalizedAmount;
    }

    protected void setCapitalizedAmount(String capitalizedAmount) {
        this.capitalizedAmount = capitalizedAmount;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    protected void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getFormattedRate() {
        // The % suffix multiplies by 100 and keeps up to two decimals: 0.015 gives "1.5%", 0.0012
        // gives "0.12%" and 0 gives "0%".
        DecimalFormat df = new DecimalFormat("#0.##%");
        return df.format(rate);
    }
}
