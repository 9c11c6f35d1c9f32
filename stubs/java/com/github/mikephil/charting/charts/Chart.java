// Stand-in for MPAndroidChart's Chart: a plain View that keeps its data, marker, legend and listener, draws the legend and
// the marker of the highlighted values, and turns taps into highlights. Subclasses lay out and draw the
// data itself. Sizes set in the settings are dp.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Keeps the data, the highlights and the settings for a subclass. Each onDraw rebuilds the content
 * rect from the extra offsets. The legend layout and then calculateOffsets shrink that rect, the
 * highlights get their pixel positions, and then chart, legend and markers are drawn in that
 * order. Touch handling covers taps only, and a move beyond the touch slop cancels the tap. This
 * differs from the library's touch listeners, which also drag, zoom or rotate.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected MarkerView mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private String noDataText = "No chart data available.";
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float downX, downY;
    protected boolean mMoved;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Removes the data; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** No fling here, so the friction is not used. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis, this);
    }

    /** Shrinks the content rect to make room for axis labels. */
    protected abstract void calculateOffsets(RectF content);

    /** Pixel position of an entry of the highlight's data set. */
    protected abstract float[] getPosition(Entry e, Highlight h);

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract void drawChart(Canvas canvas);

    /** Colours and labels of the legend: one per data set. */
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                colors.add(set.getColor());
                labels.add(set.getLabel());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && noDataText.length() > 0) {
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        content.set(dp(extraLeft), dp(extraTop), getWidth() - dp(extraRight), getHeight() - dp(extraBottom));
        LegendLayout legendLayout = legend.isEnabled() ? new LegendLayout(content) : null;
        calculateOffsets(content);
        if (valuesToHighlight()) {
            for (Highlight h : mIndicesToHighlight) {
                Entry e = h == null ? null : mData.getEntryForHighlight(h);
                if (e != null) {
                    float[] pos = getPosition(e, h);
                    h.setDraw(pos[0], pos[1]);
                }
            }
        }
        drawChart(canvas);
        if (legendLayout != null) legendLayout.draw(canvas);
        drawMarkers(canvas);
    }

    protected void drawMarkers(Canvas c) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = highlight == null ? null : mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(c, pos[0], pos[1]);
        }
    }

    /** Highlights the value at the point (or clears the highlight) and tells the listener. */
    protected void highlightTouch(float x, float y, boolean toggle) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || (toggle && valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
            highlightValues(null);
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else if (!valuesToHighlight() || !h.equalTo(mIndicesToHighlight[0])) {
            highlightValues(new Highlight[]{h});
            if (selectionListener != null) selectionListener.onValueSelected(mData.getEntryForHighlight(h), h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) mMoved = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved && highlightPerTap) highlightTouch(event.getX(), event.getY(), true);
                break;
        }
        return true;
    }

    /** Where the legend goes: its room is taken from the content rect unless it is drawn inside. */
    private class LegendLayout {
        final java.util.ArrayList<Integer> colors = new java.util.ArrayList<>();
        final java.util.ArrayList<String> labels = new java.util.ArrayList<>();
        final float form = dp(legend.getFormSize()), formSpace = dp(legend.getFormToTextSpace());
        final float xSpace = dp(legend.getXEntrySpace()), ySpace = dp(legend.getYEntrySpace());
        final boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float left, top, lineHeight;

        LegendLayout(RectF content) {
            collectLegend(colors, labels);
            mTextPaint.setTextSize(dp(legend.getTextSize()));
            lineHeight = Math.max(form, mTextPaint.getFontSpacing());
            float width = 0;
            for (String label : labels) {
                float w = form + formSpace + mTextPaint.measureText(label);
                width = vertical ? Math.max(width, w) : width + w + (width > 0 ? xSpace : 0);
            }
            float height = vertical ? labels.size() * lineHeight + Math.max(0, labels.size() - 1) * ySpace : lineHeight;
            float xOff = dp(legend.getXOffset()), yOff = dp(legend.getYOffset());
            switch (legend.getHorizontalAlignment()) {
                case LEFT: left = content.left + xOff; break;
                case RIGHT: left = content.right - xOff - width; break;
                default: left = content.centerX() - width / 2;
            }
            switch (legend.getVerticalAlignment()) {
                case TOP: top = content.top + yOff; break;
                case BOTTOM: top = content.bottom - yOff - height; break;
                default: top = content.centerY() - height / 2 + yOff;
            }
            if (labels.isEmpty() || legend.isDrawInsideEnabled()) return;
            if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                content.left += width + xOff;
            } else if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                content.right -= width + xOff;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += height + yOff;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                content.bottom -= height + yOff;
            }
        }

        void draw(Canvas canvas) {
            mTextPaint.setTextSize(dp(legend.getTextSize()));
            mTextPaint.setColor(legend.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            float x = left, y = top;
            for (int i = 0; i < labels.size(); i++) {
                float cy = y + lineHeight / 2;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(colors.get(i));
                switch (legend.getForm()) {
                    case NONE: case EMPTY: break;
                    case CIRCLE: canvas.drawCircle(x + form / 2, cy, form / 2, mPaint); break;
                    case LINE: canvas.drawRect(x, cy - dp(1), x + form, cy + dp(1), mPaint); break;
                    default: canvas.drawRect(x, cy - form / 2, x + form, cy + form / 2, mPaint);
                }
                String label = labels.get(i);
                canvas.drawText(label, x + form + formSpace, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
                if (vertical) {
                    y += lineHeight + ySpace;
                } else {
                    x += form + formSpace + mTextPaint.measureText(label) + xSpace;
                }
            }
        }
    }
}
