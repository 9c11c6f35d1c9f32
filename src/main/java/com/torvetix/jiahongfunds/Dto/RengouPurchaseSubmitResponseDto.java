/*
 * Read-only submit result with amount, record id, payment text and a rate; the rate can also be
 * read as a percentage string.
 */
package com.torvetix.jiahongfunds.Dto;

import java.text.DecimalFormat;

public class RengouPurchaseSubmitResponseDto {
    private int amount;
    private String capitalizedAmount;
    private String fundFullInfo;
    private int fundPurchaseRecordId;
    private String paymentInfo;
    private double rate;

    public String getFundFullInfo() {
        return fundFullInfo;
    }

    public int getAmount() {
        return amount;
    }

    public int getFundPurchaseRecordId() {
        return fundPurchaseRecordId;
    }

    public String getCapitalizedAmount() {
        return capitalizedAmount;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public double getRate() {
        return rate;
    }

    /**
     * Builds a new DecimalFormat on each call. The % pattern multiplies by 100 and keeps at most
     * two decimals, so 0.25 gives "25%" and 0.125 gives "12.5%". The pattern has no required
     * integer digit, so a rate of 0.005 prints as ".5%".
     */
    public String getFormattedRate() {
        DecimalFormat df=new DecimalFormat("##.##%");
        return df.format(rate);
    }
}
