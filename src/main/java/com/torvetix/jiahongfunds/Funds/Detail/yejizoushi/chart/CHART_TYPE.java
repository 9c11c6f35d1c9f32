package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart;

import com.torvetix.jiahongfunds.Utils.ChartHelper;

/**
 * The performance chart's curves; the screen showing them sets each one's helper.
 */
public enum CHART_TYPE {
    UNIT, ACCUMULATE, INCREASE, HUO_BI_7DAY, HUO_BI_WAN_FEN;

    private ChartHelper chartHelper;

    public ChartHelper getChartHelper() {
        return chartHelper;
    }

    public void setChartHelper(ChartHelper chartHelper) {
        this.chartHelper = chartHelper;
    }
}
