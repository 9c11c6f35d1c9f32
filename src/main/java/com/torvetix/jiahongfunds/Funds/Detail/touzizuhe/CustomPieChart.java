/*
 * A PieChart that takes its diameter and horizontal centre from dimension resources rather than
 * working them out from the view. Each constructor calls init, so the three sizes are loaded
 * however the view is created.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvetix.jiahongfunds.R;

public class CustomPieChart extends PieChart {
    private int diameter;
    private int shift;
    private int x;

    public CustomPieChart(Context context) {
        super(context);
        init(context);
    }

    public CustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        diameter = context.getResources().getDimensionPixelSize(R.dimen.pie_chart_diameter);
        shift = context.getResources().getDimensionPixelSize(R.dimen.pie_chart_shift);
        x = context.getResources().getDimensionPixelSize(R.dimen.pie_chart_center_x);
    }

    @Override
    public MPPointF getCenterOffsets() {
        // Only x is overwritten, with x plus shift; y stays at the viewport's content centre.
        MPPointF mpPointF = this.mViewPortHandler.getContentCenter();
        mpPointF.x = x + shift;
        return mpPointF;
    }

    @Override
    public float getDiameter() {
        // shift is added on both sides. For example, a diameter of 200 px with a shift of 10 px
        // reports 220 px.
        return diameter + shift * 2.f;
    }
}
