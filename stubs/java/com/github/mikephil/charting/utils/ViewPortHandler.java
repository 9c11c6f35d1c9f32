// Stand-in for MPAndroidChart's ViewPortHandler: the chart's content area in pixels and its horizontal zoom.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF content = new RectF();
    private float minScaleY = 1f;
    private float maxScaleY = Float.MAX_VALUE;

    public RectF getContentRect() {
        return content;
    }

    public MPPointF getContentCenter() {
        return new MPPointF(content.centerX(), content.centerY());
    }

    public boolean isInBounds(float x, float y) {
        // Half a pixel of tolerance for points on the edge.
        return x >= content.left - 0.5f && x <= content.right + 0.5f && y >= content.top - 0.5f && y <= content.bottom + 0.5f;
    }

    /** Vertical zoom is not done; the limits are kept. */
    public void setMinimumScaleY(float scale) {
        minScaleY = scale;
    }

    public void setMaximumScaleY(float scale) {
        maxScaleY = scale;
    }
}
