/*
 * Holds the asset summary totals from the assets reply, with unsigned two-decimal formatters for
 * display. MyAssetsActivity uses the total and in-transit formatters but formats the two incomes
 * itself, with a sign.
 */
package com.torvetix.jiahongfunds.User.Assets;

import java.text.DecimalFormat;

public class MyAssetsVo {

    private double totalAssets;

    private double yesterdayIncome;

    private double cumulativeIncome;

    private double inTransit;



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
     * Shared by all four formatters. The pattern has no grouping and always two decimals, so
     * 1234.5 gives 1234.50 and 0 gives 0.00.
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
