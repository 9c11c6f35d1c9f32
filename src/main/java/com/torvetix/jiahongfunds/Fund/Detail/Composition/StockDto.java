/*
 * Immutable stock row. The numeric percent drives the bar's width and shade, while percentName is
 * the text shown as is.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Composition;

public class StockDto {
    private final String stockName;
    private final float percent;
    private final String percentName;

    public StockDto(String stockName, float percent, String percentName) {
        this.stockName = stockName;
        this.percent = percent;
        this.percentName = percentName;
    }

    public String getStockName() {
        return stockName;
    }

    public float getPercent() {
        return percent;
    }

    public String getPercentName() {
        return percentName;
    }
}
