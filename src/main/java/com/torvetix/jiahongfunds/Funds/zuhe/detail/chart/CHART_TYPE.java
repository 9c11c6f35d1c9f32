/*
 * Single-constant enum whose helper slot is shared state: it is null until set and holds whatever
 * setChartHelper stored last.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail.chart;

import com.torvetix.jiahongfunds.Utils.ChartHelper;

/**
 * The portfolio chart's curves; ZuheBaoJiaFragment sets the helper.
 */
public enum CHART_TYPE {
    SHOU_YI_LV;

    private ChartHelper chartHelper;

    public ChartHelper getChartHelper() {
        return chartHelper;
    }

    public void setChartHelper(ChartHelper chartHelper) {
        this.chartHelper = chartHelper;
    }
}
