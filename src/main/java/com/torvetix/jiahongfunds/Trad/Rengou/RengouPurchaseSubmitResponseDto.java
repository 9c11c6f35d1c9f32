/*
 * Holds the fields of a subscription submit response, exposed only through getters, plus a helper
 * that renders the fee rate as a percentage string.
 */
package com.torvetix.jiahongfunds.Trad.Rengou;

import java.text.DecimalFormat;

public class RengouPurchaseSubmitResponseDto {
    private String fundFullInfo;

    private int amount;

    private int fundPurchaseRecordId;

    private String capitalizedAmount;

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
     * The percent pattern multiplies by 100 and keeps up to two decimals, so 0.0125 becomes
     * "1.25%" and 0.015 becomes "1.5%"; a new formatter is built on each call.
     */
    public String getFormattedRate() {
        DecimalFormat df = new DecimalFormat("##.##%");
        return df.format(rate);
    }
}
