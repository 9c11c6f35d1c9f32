/*
 * Marker popup for MPAndroidChart charts that shows two subclass-supplied texts for the
 * highlighted entry, plus a colored dot matching that entry's series. refreshContent picks the
 * color and sets the texts before the base class lays out the view. draw paints the popup and, on
 * line charts, a three-ring indicator at the touched point. getOffset places the popup above that
 * point.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvetix.jiahongfunds.R;

import java.util.List;

public abstract class ChartMarkerView extends MarkerView {
    private final TextView typeTextView;
    private final TextView valueTextView;
    private final View dotView;
    /**
     * Radii in pixels for the highlight rings drawn on line charts: 30 for the outer halo, 7 for
     * the white ring, 5 for the center dot.
     */
    private static final float MIDDLE_CIRCLE_RADIUS = 7f;
    private static final float MIDDLE_CIRCLE_DIAMETER = MIDDLE_CIRCLE_RADIUS * 2;
    private static final float IN_CIRCLE_RADIUS = 5f;
    private static final float IN_CIRCLE_DIAMETER = IN_CIRCLE_RADIUS * 2;
    private static final float OUT_CIRCLE_RADIUS = 30f;
    private static final float OUT_CIRCLE_DIAMETER = OUT_CIRCLE_RADIUS * 2;
    private final Paint innerCirclePaint;
    private final Paint middleCirclePaint;
    private final Paint paint;

    public abstract String getTypeText(Entry entry);
    public abstract String getValueText(Entry entry);

    public ChartMarkerView(Context context) {
        super(context, R.layout.chart_marker);

        typeTextView = findViewById(R.id.type_text_view);
        valueTextView = findViewById(R.id.value_text_view);
        dotView = findViewById(R.id.dot);

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.line_color_3));

        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(ContextCompat.getColor(context, R.color.line_color_1));

        middleCirclePaint = new Paint();
        middleCirclePaint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart<?> chartView = getChartView();
        if (chartView != null) {
            ChartData<?> data = chartView.getData();
            // A data set holding the entry gives the dot its color; pie charts fall back to the
            // pie data set's color list.
            IDataSet<?> dataSetForEntry = data.getDataSetForEntry(e);
            if (dataSetForEntry != null) {
                int color = dataSetForEntry.getColor();
                updateBackgroundColor(dotView, color);
            } else if (chartView instanceof PieChart) {
                PieData pieData = (PieData) data;
                PieEntry pieEntry = (PieEntry) e;
                int pieEntryIndex = pieData.getDataSet().getEntryIndex(pieEntry);
                List<Integer> colors = pieData.getDataSet().getColors();
                if (colors.size() > 0) {
                    // Pie slices cycle through the color list, so entry index 5 with 3 colors uses
                    // color 2.
                    int index = pieEntryIndex % colors.size();
                    Integer color = colors.get(index);
                    updateBackgroundColor(dotView, color);
                }
            }
        }

        typeTextView.setText(getTypeText(e));
        valueTextView.setText(getValueText(e));

        // Called after the texts change because the base MarkerView measures and lays out the view
        // here, so the popup is sized to the new text.
        super.refreshContent(e, highlight);
    }

    private void updateBackgroundColor(final View view, final int color) {
        Drawable background = view.getBackground();
        // Tints the dot's existing background drawable, so its shape stays and only its color
        // changes.
        DrawableCompat.setTint(background, color);
        view.setBackground(background);
    }

    @Override
    public void draw(final Canvas canvas, final float posX, final float posY) {
        super.draw(canvas, posX, posY);
        if (getChartView() instanceof LineChart) {
            // Each rounded rect has a corner radius of half its side, so it renders as a circle.
            // The outer halo is drawn first, and the smaller white and colored circles paint over
            // it in turn.
            canvas.drawRoundRect(new RectF(posX - OUT_CIRCLE_RADIUS, posY - OUT_CIRCLE_RADIUS, posX + OUT_CIRCLE_RADIUS, posY + OUT_CIRCLE_RADIUS), OUT_CIRCLE_RADIUS, OUT_CIRCLE_RADIUS, paint);

            canvas.drawRoundRect(new RectF(posX - MIDDLE_CIRCLE_RADIUS, posY - MIDDLE_CIRCLE_RADIUS, posX + MIDDLE_CIRCLE_RADIUS, posY + MIDDLE_CIRCLE_RADIUS), MIDDLE_CIRCLE_RADIUS, MIDDLE_CIRCLE_RADIUS, middleCirclePaint);

            canvas.drawRoundRect(new RectF(posX - IN_CIRCLE_RADIUS, posY - IN_CIRCLE_RADIUS, posX + IN_CIRCLE_RADIUS, posY + IN_CIRCLE_RADIUS), IN_CIRCLE_RADIUS, IN_CIRCLE_RADIUS, innerCirclePaint);
        }
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the popup left by half its width to center it on the point, and up by its height
        // plus 20 pixels so it sits above the rings.
        return new MPPointF(-(getWidth() / 2f), -getHeight() - 20);
    }
}
