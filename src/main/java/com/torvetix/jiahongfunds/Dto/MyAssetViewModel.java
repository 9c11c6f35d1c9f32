/*
 * Keeps one fund holding with numeric income and asset values and turns them into two-decimal
 * display strings. The two income getters add an explicit plus sign to non-negative values, while
 * held assets print unsigned. DecimalFormat follows the default locale, so the decimal separator
 * can differ by platform.
 */
package com.torvetix.jiahongfunds.Dto;

import java.text.DecimalFormat;

public class MyAssetViewModel {
    private int incomeId;
    private int riskTip;
    private String belongDate;
    private String fundName;
    private double accumIncome;
    private double latestIncome;
    private double assetsHeld;
    private int shareId;
    private String belongShowDate;
    private String fundCode;

    public boolean isShowTips() {
        return riskTip == 1;
    }

    public String getBelongShowDate() {
        return belongShowDate;
    }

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
     * The pattern '+0.00' puts a literal plus before the number, so 12.3 gives '+12.30' and 0
     * gives '+0.00'. With that pattern a negative value would carry both signs, so negatives
     * switch to '0.00' and rely on their own minus, giving '-3.20' for -3.2.
     */
    public String getFormattedAccumIncome() {
        DecimalFormat format = new DecimalFormat("+0.00");
        if (accumIncome < 0)
            format = new DecimalFormat("0.00");
        return format.format(accumIncome);
    }

    /**
     * Follows the same sign rule as the accumulated income, so 0.5 gives '+0.50' and -0.5 gives
     * '-0.50'.
     */
    public String getFormattedLatestIncome() {
        DecimalFormat format = new DecimalFormat("+0.00");
        if (latestIncome < 0)
            format = new DecimalFormat("0.00");
        return format.format(latestIncome);
    }

    /**
     * Uses no sign prefix, so 1000 gives '1000.00'.
     */
    public String getFormattedAssetsHeld() {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(assetsHeld);
    }
}
