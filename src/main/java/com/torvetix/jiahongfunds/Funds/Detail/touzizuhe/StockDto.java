/*
 * Immutable row for the stock list. StockViewHolder shows stockName, sizes and colours a bar from
 * percent, and displays percentName as ready-made text, so the two percent fields are never
 * compared.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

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
