/*
 * Holds the account-wide totals as doubles and formats four of them to two decimals through one
 * shared formatter. holdingIncome is the only value with no formatted getter.
 */
package com.torvetix.jiahongfunds.Dto;

import java.text.DecimalFormat;

public class MyAssetVo {
    private double holdingIncome;
    private double totalAssets;
    private double yesterdayIncome;
    private double cumulativeIncome;
    private double inTransit;

    public double getHoldingIncome() {
        return holdingIncome;
    }

    public double getTotalAssets() {
        return totalAssets;
    }

    public double getYesterdayIncome() {
        return yesterdayIncome;
    }

    public double getCumulativeIncome() {
        return cumulativeIncome;
    }

    public double getInTransit() {
        return inTransit;
    }

    /**
     * All instances share this one formatter. The pattern '0.00' pads to two decimals and prints a
     * minus only for negatives, so 5 gives '5.00' and -1.234 gives '-1.23'.
     */
    private static final DecimalFormat MONEY_FORMAT = new DecimalFormat("0.00");

    public String getFormattedTotalAssets() {
        return MONEY_FORMAT.format(totalAssets);
    }

    public String getFormattedYesterdayIncome() {
        return MONEY_FORMAT.format(yesterdayIncome);
    }

    public String getFormattedCumulativeIncome() {
        return MONEY_FORMAT.format(cumulativeIncome);
    }

    public String getFormattedInTransit() {
        return MONEY_FORMAT.format(inTransit);
    }
}
