// Stand-in for MPAndroidChart's PieChart: draws the slices of its data set as arcs around getCenterOffsets() with
// getDiameter(), a hole in the middle, and the tapped slice pushed out by the selection shift.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Draws the slices of its single data set as arcs that start at the rotation angle. Each slice
 * sweeps its share of the absolute-value total, scaled by phase X. Slice gaps, the hole and the
 * labels are drawn after the arcs. A tap maps back to a slice by its angle and its distance from
 * the centre. The circle box is set only in drawChart, not in calculateOffsets as in the library,
 * so getCenterCircleBox, highlight positions and touches depend on an earlier draw.
 */
public class PieChart extends Chart<PieData> {
    private final RectF circleBox = new RectF();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** No centre text is set on this chart, so the flag is only kept. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Turning the pie by touch is not done; the flag is kept. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public float getDiameter() {
        RectF c = mViewPortHandler.getContentRect();
        return Math.min(c.width(), c.height());
    }

    public MPPointF getCenterCircleBox() {
        return new MPPointF(circleBox.centerX(), circleBox.centerY());
    }

    @Override
    protected void calculateOffsets(RectF content) {
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getLabel() != null) {
                colors.add(set.getColor(i));
                labels.add(set.getEntryForIndex(i).getLabel());
            }
        }
    }

    private float total() {
        float total = 0;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        return total;
    }

    private float radius() {
        return circleBox.width() / 2;
    }

    /** Start angle and sweep of slice i. */
    private float[] sliceAngles(int index) {
        float total = total(), start = rotationAngle;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < index; i++) start += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mAnimator.getPhaseX();
        float sweep = total == 0 ? 0 : Math.abs(set.getEntryForIndex(index).getValue()) / total * 360f * mAnimator.getPhaseX();
        return new float[]{start, sweep};
    }

    private float innerRadius() {
        return drawHole ? radius() * holeRadius / 100f : 0;
    }

    private float[] pointAt(float angle, float distance) {
        double a = Math.toRadians(angle);
        return new float[]{circleBox.centerX() + (float) Math.cos(a) * distance, circleBox.centerY() + (float) Math.sin(a) * distance};
    }

    @Override
    protected float[] getPosition(Entry e, Highlight h) {
        float[] angles = sliceAngles((int) h.getX());
        return pointAt(angles[0] + angles[1] / 2, (radius() + innerRadius()) / 2);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - circleBox.centerX(), dy = y - circleBox.centerY();
        float distance = (float) Math.hypot(dx, dy);
        if (distance > radius() || distance < innerRadius()) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float[] a = sliceAngles(i);
            float offset = ((angle - a[0]) % 360f + 360f) % 360f;
            if (offset <= a[1]) return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
        }
        return null;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        MPPointF center = getCenterOffsets();
        float shift = dp(set.getSelectionShift());
        float r = Math.max(0, getDiameter() / 2 - shift);
        circleBox.set(center.x - r, center.y - r, center.x + r, center.y + r);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float[] a = sliceAngles(i);
            boolean selected = false;
            if (valuesToHighlight()) {
                for (Highlight h : mIndicesToHighlight) selected |= h != null && (int) h.getX() == i;
            }
            float[] move = selected ? pointAt(a[0] + a[1] / 2, shift) : new float[]{circleBox.centerX(), circleBox.centerY()};
            RectF box = new RectF(circleBox);
            box.offset(move[0] - circleBox.centerX(), move[1] - circleBox.centerY());
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(box, a[0], a[1], true, mPaint);
        }
        // The gaps are lines in the hole colour, drawn from the centre over the slices, whereas
        // the library cuts each gap out of the slices themselves.
        if (set.getSliceSpace() > 0 && set.getEntryCount() > 1) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            mPaint.setColor(holeColor);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = pointAt(sliceAngles(i)[0], r);
                canvas.drawLine(circleBox.centerX(), circleBox.centerY(), p[0], p[1], mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
        }
        if (drawHole) {
            mPaint.setColor(transparentCircleColor);
            mPaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), r * transparentCircleRadius / 100f, mPaint);
            mPaint.setColor(holeColor);
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), innerRadius(), mPaint);
        }
        drawLabels(canvas, set);
    }

    private void drawLabels(Canvas canvas, PieDataSet set) {
        float total = total();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float[] a = sliceAngles(i);
            float[] p = pointAt(a[0] + a[1] / 2, (radius() + innerRadius()) / 2);
            float y = p[1];
            if (drawEntryLabels && e.getLabel() != null) {
                mTextPaint.setTextSize(dp(entryLabelTextSize));
                mTextPaint.setColor(entryLabelColor);
                canvas.drawText(e.getLabel(), p[0], y, mTextPaint);
                y += mTextPaint.getFontSpacing();
            }
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && total > 0 ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(value)
                        : String.format(usePercentValues ? "%.1f %%" : "%.1f", value);
                canvas.drawText(text, p[0], y, mTextPaint);
            }
        }
    }
}
