// Stand-in for MPAndroidChart's LineChart: draws each line data set as a path (filled below and with circles when set),
// and a cross of lines at each highlighted value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as straight segments from entry to entry, cut off at the animator's phase X.
 * Filled area, circles and values follow for each set, and after all sets come the highlight cross
 * lines.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            if (count == 0) continue;
            path.reset();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(pixelX(e.getX()), pixelY(e.getY()));
                else path.lineTo(pixelX(e.getX()), pixelY(e.getY()));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(pixelX(set.getEntryForIndex(count - 1).getX()), c.bottom);
                fill.lineTo(pixelX(set.getEntryForIndex(0).getX()), c.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // This alpha is fixed at 85, whereas the library takes the data set's own fill
                // alpha, whose default is 85.
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), dp(4), mPaint);
                }
            }
            drawValues(canvas, set, dp(6));
        }
        if (!valuesToHighlight()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(Color.rgb(255, 187, 115));
        for (Highlight h : mIndicesToHighlight) {
            ILineDataSet set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || h.getDrawX() < c.left - 0.5f || h.getDrawX() > c.right + 0.5f) continue;
            if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(h.getDrawX(), c.top, h.getDrawX(), c.bottom, mPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(c.left, h.getDrawY(), c.right, h.getDrawY(), mPaint);
        }
    }
}
