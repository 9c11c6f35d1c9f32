/*
 * Immutable value for one pie slice. ChiCangChartHelper uses percent for the slice size and the
 * labels, name for the labels, and amount only in the marker text.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

public class ChiCangItem {
    private final String name;
    private final float amount;
    private final float percent;

    public ChiCangItem(String name, float amount, float percent) {

        this.name = name;
        this.amount = amount;
        this.percent = percent;
    }

    public float getPercent() {
        return percent;
    }

    public float getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }
}
