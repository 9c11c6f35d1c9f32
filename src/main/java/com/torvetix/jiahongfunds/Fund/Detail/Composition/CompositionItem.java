/*
 * Immutable value for one composition pie slice: the display name, the amount shown in the marker,
 * and the percent that sizes the slice.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Composition;

public class CompositionItem {
    private final String name;
    private final float amount;
    private final float percent;

    public CompositionItem(String name, float amount, float percent) {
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
