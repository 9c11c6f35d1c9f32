/*
 * Immutable row data for one holding: a name, a numeric share that sizes the row's bar, the
 * ready-made text shown for that share, and a buy flag.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

public class StockDto {
    private final String stockName;
    private final float percent;
    private final String percentName;
    private final int isCanBuy;// 是否可买， 1：可买, 0：不可买

    public StockDto(String stockName, float percent, String percentName, int isCanbuy) {
        this.stockName = stockName;
        this.percent = percent;
        this.percentName = percentName;
        this.isCanBuy = isCanbuy;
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

    /**
     * StockViewHolder enables buying only for the value 1, so any other value counts as not
     * buyable.
     */
    public int getIsCanBuy() {
        return isCanBuy;
    }
}
