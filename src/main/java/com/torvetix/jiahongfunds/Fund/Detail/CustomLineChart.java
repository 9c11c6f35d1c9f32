/*
 * Extends the chart library's line chart in two ways. It hands out the current highlight array,
 * which LineMarkerView reads to paint its dots. It also draws the marker only once per frame, for
 * the first highlight, even when several data sets are highlighted at the same touch point.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CustomLineChart extends LineChart {
    public CustomLineChart(Context context) {
        super(context);
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the chart's own field rather than a copy, so callers see the live array and must
     * check it for null and empty, as LineMarkerView.draw does.
     */
    public Highlight[] getHighlights() {
        return mIndicesToHighlight;
    }

    protected void drawMarkers(Canvas c) {
        // if there is no marker view, drawing marker is disabled or nothing is highlighted
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            if (i > 0) {
                break; // only draw marker for the first highlight
            }

            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

            int entryIndex = set.getEntryIndex(e);

            // Skips entries not yet revealed by the x-axis animation; for example, with 100
            // entries at phase 0.5, an entry at index 60 gets no marker.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            // A position outside the content area skips the marker entirely instead of clipping
            // it.
            float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue;

            // callbacks to update the content
            mMarker.refreshContent(e, highlight);

            // draw the marker
            mMarker.draw(c, pos[0], pos[1]);
        }
    }
}
