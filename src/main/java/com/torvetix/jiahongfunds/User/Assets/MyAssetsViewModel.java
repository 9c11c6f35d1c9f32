/*
 * Holds one fund holding from the assets reply and formats its amounts to two decimals for
 * display.
 */
package com.torvetix.jiahongfunds.User.Assets;

import java.text.DecimalFormat;

public class MyAssetsViewModel {

    private int shareId;

    private int incomeId;

    private String belongDate;

    private String fundName;

    private double accumIncome;

    private double latestIncome;

    private double assetsHeld;

    private String fundCode;

    public int getShareId() {
        return shareId;
    }

    public int getIncomeId() {
        return incomeId;
    }

    public String getBelongDate() {
        return belongDate;
    }

    public String getFundName() {
        return fundName;
    }

    public double getAccumIncome() {
        return accumIncome;
    }

    public double getLatestIncome() {
        return latestIncome;
    }

    public double getAssetsHeld() {
        return assetsHeld;
    }

    public String getFundCode() {
        return fundCode;
    }

    /**
     * Adds a plus sign to zero and to gains but not to losses, since the check is strictly below
     * zero. So 0 gives +0.00, 5.678 gives +5.68 and -2.1 gives -2.10, with the minus coming from
     * DecimalFormat itself.
     */
    public String getFormattedAccumIncome() {
        DecimalFormat df = new DecimalFormat("+0.00");
        if (accumIncome < 0) {
            df = new DecimalFormat("0.00");
        }
        return df.format(accumIncome);
    }

    public String getFormattedLatestIncome() {
        DecimalFormat df = new DecimalFormat("+0.00");
        if (latestIncome < 0) {
            df = new DecimalFormat("0.00");
        }
        return df.format(latestIncome);
    }

    /**
     * Unsigned and ungrouped, so 1500 gives 1500.00 and a negative value keeps its minus sign.
     */
    public String getFormattedAssetsHeld() {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(assetsHeld);
    }
}
