/*
 * Mutable counterpart of RengouPurchaseSubmitResponseDto, with the same six fields plus setters,
 * so callers can build or adjust a result before using it. The amount is an int, so it holds whole
 * units only, while the rate is a double that can be shown through getFormattedRate.
 */
package com.torvetix.jiahongfunds.Dto;

import java.text.DecimalFormat;

public class SubmitPurchaseResponseDto {
    /**
     * Amount is an int here, while PurchaseResultDto holds its amount as a double.
     */
    private int amount;
    private String capitalizedAmount;
    private String fundFullInfo;
    private int fundPurchaseRecordId;
    private String paymentInfo;
    private double rate;

    public String getFundFullInfo() {
        return fundFullInfo;
    }

    public void setFundFullInfo(String fundFullInfo) {
        this.fundFullInfo = fundFullInfo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getFundPurchaseRecordId() {
        return fundPurchaseRecordId;
    }

    public void setFundPurchaseRecordId(int fundPurchaseRecordId) {
        this.fundPurchaseRecordId = fundPurchaseRecordId;
    }

    public String getCapitalizedAmount() {
        return capitalizedAmount;
    }

    public void setCapitalizedAmount(String capitalizedAmount) {
        this.capitalizedAmount = capitalizedAmount;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Formats the rate with a new DecimalFormat whose % pattern multiplies by 100 and keeps at
     * most two decimals, so setRate(0.5) then gives "50%" and 0.125 gives "12.5%".
     */
    public String getFormattedRate() {
        DecimalFormat df=new DecimalFormat("##.##%");
        return df.format(rate);
    }
}
