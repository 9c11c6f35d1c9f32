// Stand-in for MPAndroidChart's BarChart: draws each bar data set as bars (gradient from top to bottom when set), with
// value labels above or inside the bars and a shade over highlighted bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;
    private BarChartRenderer renderer;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Bars have one value each, so a highlight is always the whole bar. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    /** No shadow is drawn behind the bars. */
    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * This stub always pads half a bar width, while MPAndroidChart adds it only after
     * setFitBars(true).
     */
    @Override
    protected float getXPadding() {
        return mData.getBarWidth() / 2;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (renderer != null) renderer.drawData(canvas);
        else drawBars(canvas);
    }

    /** Draws the bars, their value labels and the shade over highlighted bars. */
    public void drawBars(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        float base = pixelY(Math.max(0, mYMin));
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = pixelX(e.getX() - half), right = pixelX(e.getX() + half);
                // Heights grow with the x phase here, while MPAndroidChart scales bar heights by
                // the y phase and uses the x phase to limit the bars drawn.
                float top = Math.min(base, pixelY(e.getY() * mAnimator.getPhaseX())), bottom = Math.max(base, pixelY(e.getY() * mAnimator.getPhaseX()));
                int[] gradient = set.getGradientColor();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                mPaint.setShader(gradient == null ? null : new LinearGradient(0, top, 0, bottom, gradient[0], gradient[1], Shader.TileMode.CLAMP));
                canvas.drawRect(left, top, right, bottom, mPaint);
                mPaint.setShader(null);
                if (isHighlighted(s, e)) {
                    // The shade is always black here, while MPAndroidChart uses the data set's
                    // highlight colour with this alpha.
                    mPaint.setColor(Color.BLACK);
                    mPaint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(left, top, right, bottom, mPaint);
                }
            }
            float textHeight = dp(set.getValueTextSize());
            drawValues(canvas, set, drawValueAboveBar ? dp(4) : -textHeight - dp(2));
        }
    }

    private boolean isHighlighted(int dataSetIndex, BarEntry e) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX()) return true;
        }
        return false;
    }
}
