// Stand-in for MPAndroidChart's ChartAnimator: the phase (0-1) of the chart's drawing animation.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class ChartAnimator {
    /**
     * Only an x phase exists here; MPAndroidChart also animates a y phase.
     */
    private float phaseX = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public void animateX(int durationMillis, View chart) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            chart.postInvalidate();
        });
        animator.start();
    }
}
