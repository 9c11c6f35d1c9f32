// Stand-in for MPAndroidChart's BarLineChartBase: the x axis, the left and right y axes, horizontal zoom and drag, and
// value-to-pixel mapping shared by LineChart and BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    /**
     * Zoom stops at 50 times in this stub, while MPAndroidChart's viewport has no upper x scale by
     * default.
     */
    private static final float MAX_SCALE_X = 50f;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float scaleX = 1f;
    /** Start of the visible x range, as a fraction of the whole range. */
    private float viewStart;
    private float lastTouchX;
    private final ScaleGestureDetector scaleDetector;
    protected float mXMin, mXMax, mYMin, mYMax;
    private List<Float> yLabels = new ArrayList<>();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), 1f, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Pinch zoom is horizontal only here. */
    public void setPinchZoom(boolean enabled) {
    }

    /** No grid background is drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** Double tap does not zoom here. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Zooms the x axis by scaleX around the pixel x (the y scale is fixed at 1). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        RectF content = mViewPortHandler.getContentRect();
        float width = content.width() > 0 ? content.width() : getWidth();
        float fraction = width > 0 ? Math.max(0, Math.min(1, (x - content.left) / width)) : 0;
        float scale = Math.max(1f, Math.min(MAX_SCALE_X, this.scaleX * scaleX));
        float pivot = viewStart + fraction / this.scaleX;
        this.scaleX = scale;
        viewStart = Math.max(0, Math.min(1 - 1 / scale, pivot - fraction / scale));
        invalidate();
    }

    public void fitScreen() {
        scaleX = 1f;
        viewStart = 0;
        invalidate();
    }

    /** Extra x room on both sides (half a bar for bar charts). */
    protected float getXPadding() {
        return 0;
    }

    private void calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        mXMin -= getXPadding();
        mXMax += getXPadding();
        if (mXMax <= mXMin) mXMax = mXMin + 1;
        // Only a custom minimum of the left axis is applied here; MPAndroidChart also honours a
        // custom maximum and gives the right axis a range of its own.
        if (axisLeft.isAxisMinCustom()) mYMin = axisLeft.getAxisMinimum();
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
            if (!axisLeft.isAxisMinCustom()) mYMin -= 1;
        }
        float range = mYMax - mYMin;
        mYMax += range * axisLeft.getSpaceTop() / 100f;
        // The bottom room is a fixed tenth of the range in this stub, so the axis's spaceBottom is
        // ignored, unlike MPAndroidChart.
        if (!axisLeft.isAxisMinCustom()) mYMin -= range * 0.1f;
    }

    protected float visibleXMin() {
        return mXMin + viewStart * (mXMax - mXMin);
    }

    protected float visibleXRange() {
        return (mXMax - mXMin) / scaleX;
    }

    protected float pixelX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - visibleXMin()) / visibleXRange() * c.width();
    }

    protected float pixelY(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - mYMin) / (mYMax - mYMin) * c.height();
    }

    private List<Float> axisValues(float min, float max, AxisBase axis, float minStep) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) values.add(min + (max - min) * i / (count - 1));
            return values;
        }
        double raw = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = magnitude * (raw / magnitude > 5 ? 10 : raw / magnitude > 2 ? 5 : raw / magnitude > 1 ? 2 : 1);
        step = Math.max(step, minStep);
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) values.add((float) v);
        return values;
    }

    private float labelHeight(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        return mTextPaint.getFontSpacing();
    }

    @Override
    protected void calculateOffsets(RectF content) {
        calcMinMax();
        yLabels = axisValues(mYMin, mYMax, axisLeft, 0);
        float labelWidth = 0;
        mTextPaint.setTextSize(dp(axisLeft.getTextSize()));
        for (float v : yLabels) labelWidth = Math.max(labelWidth, mTextPaint.measureText(axisLeft.getFormattedLabel(v)));
        boolean outside = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        if (axisLeft.isEnabled() && outside) content.left += labelWidth + dp(axisLeft.getXOffset()) * 2;
        if (axisRight.isEnabled() && outside) content.right -= labelWidth + dp(axisRight.getXOffset()) * 2;
        if (xAxis.isEnabled()) {
            float h = labelHeight(xAxis) + dp(xAxis.getYOffset());
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) content.bottom -= h;
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) content.top += h;
        }
        // Half a label of room so the top and bottom y labels are not cut.
        float half = labelHeight(axisLeft) / 2;
        content.top += half;
        content.bottom -= half;
    }

    @Override
    protected float[] getPosition(Entry e, Highlight h) {
        return new float[]{pixelX(e.getX()), pixelY(e.getY())};
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        RectF c = mViewPortHandler.getContentRect();
        float value = visibleXMin() + (x - c.left) / c.width() * visibleXRange();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXValue(value);
            if (e == null) continue;
            float dx = Math.abs(pixelX(e.getX()) - x), dy = Math.abs(pixelY(e.getY()) - y);
            if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                best = new Highlight(e.getX(), e.getY(), i);
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.7f));
        for (float v : yLabels) {
            float y = pixelY(v);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(axisLeft.getGridColor());
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
            drawYLabel(canvas, axisLeft, v, y, true);
            drawYLabel(canvas, axisRight, v, y, false);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, mPaint);
        }
        if (xAxis.isEnabled()) drawXAxis(canvas, c);
        int save = canvas.save();
        canvas.clipRect(c.left - dp(2), c.top - dp(2), c.right + dp(2), c.bottom + dp(2));
        drawData(canvas);
        canvas.restoreToCount(save);
    }

    private void drawYLabel(Canvas canvas, YAxis axis, float value, float y, boolean left) {
        if (!axis.isEnabled()) return;
        RectF c = mViewPortHandler.getContentRect();
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float offset = dp(axis.getXOffset());
        float x = left ? (outside ? c.left - offset : c.left + offset) : (outside ? c.right + offset : c.right - offset);
        canvas.drawText(axis.getFormattedLabel(value), x, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float lineY = bottom ? c.bottom : c.top;
        if (xAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(c.left, lineY, c.right, lineY, mPaint);
        }
        mTextPaint.setTextSize(dp(xAxis.getTextSize()));
        mTextPaint.setColor(xAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float offset = dp(xAxis.getYOffset());
        float textY = bottom ? c.bottom + offset - mTextPaint.ascent() : c.top - offset - mTextPaint.descent();
        float min = visibleXMin() + getXPadding() / scaleX, max = visibleXMin() + visibleXRange() - getXPadding() / scaleX;
        for (float v : axisValues(min, max, xAxis, 1)) {
            float x = pixelX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, c.top, x, c.bottom, mPaint);
            }
            String label = xAxis.getFormattedLabel(v);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mTextPaint.measureText(label) / 2;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, textY, mTextPaint);
        }
    }

    /** Draws the value labels of a data set above its entries. */
    protected void drawValues(Canvas canvas, IDataSet<? extends Entry> set, float lift) {
        if (!set.isDrawValuesEnabled()) return;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY()) : String.format("%.1f", e.getY());
            canvas.drawText(text, pixelX(e.getX()), pixelY(e.getY()) - lift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (!handled) return false;
        if (scaleEnabled) scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) lastTouchX = event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mMoved && event.getPointerCount() == 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (dragEnabled && scaleX > 1f) {
                viewStart -= (event.getX() - lastTouchX) / mViewPortHandler.getContentRect().width() / scaleX;
                viewStart = Math.max(0, Math.min(1 - 1 / scaleX, viewStart));
                invalidate();
            } else {
                // Not zoomed: the highlight follows the finger.
                highlightTouch(event.getX(), event.getY(), false);
            }
        }
        lastTouchX = event.getX();
        return true;
    }
}
