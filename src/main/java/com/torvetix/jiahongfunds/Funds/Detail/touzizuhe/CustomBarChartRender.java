package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Renderer ZuChengFragment sets on its bar chart; it draws the bars as BarChartRenderer does.
 */
public class CustomBarChartRender extends BarChartRenderer {
    public CustomBarChartRender(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
