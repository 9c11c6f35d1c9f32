/*
 * Renders the popup shown when a point on the chart is touched: a date title plus one or two
 * labelled values, and ringed dots on the touched points. On each refresh it first notifies the
 * listener and tints the legend dots with the data set colors. It then fills the texts from the
 * entry's payload (Data, FundIndexData or CurrencyData), according to the chart type set through
 * setChartType. Drawing places the box above and to the left of the point and then paints the dots
 * over the chart using the highlights read back from CustomLineChart.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvetix.jiahongfunds.Dto.CurrencyData;
import com.torvetix.jiahongfunds.Dto.Data;
import com.torvetix.jiahongfunds.Dto.FundIndexData;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.Utils;

public class LineMarkerView extends MarkerView {

    /**
     * Title line; every chart type writes the payload's simple date here.
     */
    private final TextView typeTextView;

    private final View dot1;
    private final TextView label1;
    private final TextView value1;

    /**
     * Row for the second data set; only the INCREASE branch with at least two data sets makes it
     * visible, and every other branch hides it.
     */
    private final View secondLayout;
    private final View dot2;
    private final TextView label2;
    private final TextView value2;

    /**
     * Outer-ring and center paints per data set; drawCircle uses the first pair for data set index
     * 0 and the second pair for any other index.
     */
    private final Paint firstDataMiddleCirclePaint;
    private final Paint firstDataInnerCirclePaint;
    private final Paint secondDataMiddleCirclePaint;
    private final Paint secondDataInnerCirclePaint;

    /**
     * Dot sizes in canvas pixels: a ring 15 wide (radius 7.5) around a center 4 wide (radius 2).
     */
    private final static float MIDDLE_CIRCLE_DIAMETER = 15;
    private final static float MIDDLE_CIRCLE_RADIUS = MIDDLE_CIRCLE_DIAMETER/2;
    private final static float IN_CIRCLE_DIAMETER = 4;
    private final static float IN_CIRCLE_RADIUS = IN_CIRCLE_DIAMETER/2;
    private final CustomLineChart lineChart;
    private final OnRefreshMarkerListener onRefreshMarkerListener;
    /**
     * Null until setChartType is called; while null, refreshContent only tints the dots and leaves
     * the texts as they were.
     */
    private ChartType chartType;

    public LineMarkerView(Context context, CustomLineChart lineChart, OnRefreshMarkerListener onRefreshMarkerListener) {
        super(context, R.layout.line_chart_marker_new);
        this.lineChart = lineChart;
        this.onRefreshMarkerListener = onRefreshMarkerListener;
        typeTextView = findViewById(R.id.type_text_view);

        dot1 = findViewById(R.id.dot);
        label1 = findViewById(R.id.label1);
        value1 = findViewById(R.id.value1);

        secondLayout = findViewById(R.id.second_layout);
        dot2 = findViewById(R.id.dot2);
        label2 = findViewById(R.id.label2);
        value2 = findViewById(R.id.value2);

        firstDataMiddleCirclePaint = new Paint();
        firstDataMiddleCirclePaint.setColor(ContextCompat.getColor(context, R.color.line_color_4_light));
        firstDataInnerCirclePaint = new Paint();
        firstDataInnerCirclePaint.setColor(ContextCompat.getColor(context, R.color.line_color_4));
        secondDataMiddleCirclePaint = new Paint();
        secondDataMiddleCirclePaint.setColor(ContextCompat.getColor(context, R.color.line_color_5_light));
        secondDataInnerCirclePaint = new Paint();
        secondDataInnerCirclePaint.setColor(ContextCompat.getColor(context, R.color.line_color_5));
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker by its full width and height, so its bottom-right corner sits on the
        // touched point.
        return new MPPointF(-getWidth(), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Runs first on every refresh, even when chartType or the entry payload is null and the
        // switch below is skipped.
        onRefreshMarkerListener.refreshContent(e, highlight);

        // Tints the dots from the line colors up front so they match even when no text branch
        // runs.
        if (lineChart.getData().getDataSetCount() > 0) {
            updateBackgroundColor(dot1, lineChart.getLineData().getDataSetByIndex(0).getColor());
        }
        if (lineChart.getData().getDataSetCount() > 1) {
            updateBackgroundColor(dot2, lineChart.getLineData().getDataSetByIndex(1).getColor());
        }

        if (chartType != null && e.getData() != null) {
            switch (chartType) {
                case INCREASE: {
                    if (lineChart.getData().getDataSetCount() > 0) {
                        ILineDataSet first = lineChart.getData().getDataSetByIndex(0);
                        updateBackgroundColor(dot1, first.getColor());
                        // Uses the touched entry's x as an index into each line, which relies on x
                        // matching the entry position; for example, x = 12.0 reads entry 12 of
                        // both lines.
                        int index = (int) e.getX();
                        // An index past the end of the first line leaves the title and first value
                        // untouched.
                        if (first.getEntryCount() > index) {
                            Entry firstEntry = first.getEntryForIndex(index);
                            if (firstEntry.getData() instanceof Data) {
                                Data firstData = (Data) firstEntry.getData();
                                typeTextView.setText(firstData.getSimpleDate());
                                label1.setText("本基金：");
                                Utils.textWithPercentAndColor(value1, firstData.getCror());
                            }
                        }
                    }
                    if (lineChart.getData().getDataSetCount() > 1) {
                        ILineDataSet second = lineChart.getData().getDataSetByIndex(1);
                        updateBackgroundColor(dot2, second.getColor());
                        // The row's label comes from the second data set itself, while its value
                        // is set only when that entry's payload is FundIndexData.
                        secondLayout.setVisibility(View.VISIBLE);
                        int index = (int) e.getX();
                        if (second.getEntryCount() > index) {
                            Entry secondEntry = second.getEntryForIndex(index);
                            label2.setText(second.getLabel());
                            if (secondEntry.getData() instanceof FundIndexData) {
                                FundIndexData secondData = (FundIndexData) secondEntry.getData();
                                Utils.textWithPercentAndColor(value2, secondData.getCror());
                            }
                        }
                    } else {
                        secondLayout.setVisibility(View.GONE);
                    }
                    break;
                }
                case UNIT: {
                    // The remaining types read only the touched entry's own payload and show a
                    // single row; a payload of any other class leaves the texts unchanged.
                    if (e.getData() instanceof Data) {
                        Data firstData = (Data) e.getData();
                        typeTextView.setText(firstData.getSimpleDate());
                        label1.setText("单位净值：");
                        Utils.textWith4DecimalAndColor(value1, firstData.getUnitNv());
                    }
                    secondLayout.setVisibility(View.GONE);
                    break;
                }
                case ACCUMULATE: {
                    if (e.getData() instanceof Data) {
                        Data firstData = (Data) e.getData();
                        typeTextView.setText(firstData.getSimpleDate());
                        label1.setText("累计净值：");
                        Utils.textWith4DecimalAndColor(value1, firstData.getAccumNv());
                    }
                    secondLayout.setVisibility(View.GONE);
                    break;
                }
                case HUO_BI_7DAY: {
                    if (e.getData() instanceof CurrencyData) {
                        CurrencyData firstData = (CurrencyData) e.getData();
                        typeTextView.setText(firstData.getSimpleDate());
                        label1.setText("七日年化：");
                        Utils.textWithPercentAndColor(value1, firstData.getLast7DaysYield());
                    }
                    secondLayout.setVisibility(View.GONE);
                    break;
                }
                case HUO_BI_WAN_FEN: {
                    if (e.getData() instanceof CurrencyData) {
                        CurrencyData firstData = (CurrencyData) e.getData();
                        typeTextView.setText(firstData.getSimpleDate());
                        label1.setText("万份收益：");
                        Utils.textWith4DecimalAndColor(value1, firstData.getFundUnitIncomePer10kshares());
                    }
                    secondLayout.setVisibility(View.GONE);
                    break;
                }
            }
        }

        // Called last so the base MarkerView measures and lays itself out with the new texts.
        super.refreshContent(e, highlight);
    }

    /**
     * Tints the dot's existing background drawable and sets it back; a null view is ignored.
     */
    private void updateBackgroundColor(View dot, int color) {
        if (dot != null) {
            Drawable background = dot.getBackground();
            DrawableCompat.setTint(background, color);
            dot.setBackground(background);
        }
    }

    /**
     * Draws the box first, then the dots on top. With several highlights, each dot uses the paints
     * of its own data set index. With exactly one highlight, index 1 is passed, so the second pair
     * of paints is used.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);

        Highlight[] highlights = lineChart.getHighlights();

        if (highlights != null && highlights.length > 0) {
            if (highlights.length > 1) {
                for (Highlight highlight: highlights) {
                    drawCircle(canvas, highlight.getDrawX(), highlight.getDrawY(), highlight.getDataSetIndex());
                }
            } else {
                drawCircle(canvas, highlights[0].getDrawX(), highlights[0].getDrawY(), 1);
            }
        }
    }

    /**
     * Each dot is a rounded square whose corner radius equals half its side, which gives a circle;
     * the ring spans x ± 7.5 and the center x ± 2.
     */
    private void drawCircle(Canvas canvas, float x, float y, int dataSetIndex) {
        canvas.drawRoundRect(new RectF(x- MIDDLE_CIRCLE_RADIUS, y-MIDDLE_CIRCLE_RADIUS, x+MIDDLE_CIRCLE_RADIUS, y+MIDDLE_CIRCLE_RADIUS),
                MIDDLE_CIRCLE_RADIUS, MIDDLE_CIRCLE_RADIUS, dataSetIndex == 0 ? firstDataMiddleCirclePaint : secondDataMiddleCirclePaint);
        canvas.drawRoundRect(new RectF(x- IN_CIRCLE_RADIUS, y-IN_CIRCLE_RADIUS, x+IN_CIRCLE_RADIUS, y+IN_CIRCLE_RADIUS),
                IN_CIRCLE_RADIUS, IN_CIRCLE_RADIUS, dataSetIndex == 0 ? firstDataInnerCirclePaint : secondDataInnerCirclePaint);
    }

    /**
     * Read on every refresh, so changing it switches the text layout on the next touch without
     * rebuilding the view.
     */
    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }
}
