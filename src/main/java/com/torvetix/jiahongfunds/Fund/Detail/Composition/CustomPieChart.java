/*
 * A PieChart whose horizontal center and diameter come from dimension resources instead of the
 * view's content size. It also paints two lines of text over the pie's center: the fixed label
 * 总资产, and the amount most recently passed to setTotalAmount, formatted to two decimals. Each
 * constructor sets the amount text to "0" and then calls init. init must run before the first
 * draw, because onDraw uses the paint and the bounds rectangles that init creates.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Composition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvetix.jiahongfunds.R;

public class CustomPieChart extends PieChart {

    private Paint centerTextPaint;
    private String totalAmountFormatted;
    private Rect totalAmountBounds;
    private Rect zongzichanBounds;

    private int diameter;
    private int shift;
    private int x;

    public CustomPieChart(Context context) {
        super(context);
        totalAmountFormatted = "0";
        init(context);
    }

    public CustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        totalAmountFormatted = "0";
        init(context);
    }

    public CustomPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        totalAmountFormatted = "0";
        init(context);
    }

    /**
     * The paint uses left alignment, so onDraw centers each line itself by subtracting half of the
     * measured text width.
     */
    private void init(Context context) {
        totalAmountBounds = new Rect();
        zongzichanBounds = new Rect();

        centerTextPaint = new Paint();
        centerTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.fund_detail_pie_chart_center_text_size));
        centerTextPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setTextAlign(Paint.Align.LEFT);
        centerTextPaint.setStyle(Paint.Style.FILL);

        diameter = context.getResources().getDimensionPixelSize(R.dimen.pie_chart_diameter);
        shift = context.getResources().getDimensionPixelSize(R.dimen.pie_chart_shift);
        x = context.getResources().getDimensionPixelSize(R.dimen.pie_chart_center_x);
    }

    @Override
    public MPPointF getCenterOffsets() {
        MPPointF point = mViewPortHandler.getContentCenter();
        // Only x is replaced, so the pie stays vertically centered in the content area. Moving the
        // center right by shift while getDiameter adds 2 × shift keeps the left edge fixed. With x
        // 150, diameter 200 and shift 10, the center is 160, the radius is 110, and the left edge
        // stays at 50.
        point.x = x + shift;
        return point;
    }

    @Override
    public float getDiameter() {
        // For example, diameter 200 and shift 10 give 220.
        return diameter + shift * 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Center coordinates of the pie chart
        MPPointF center = getCenterCircleBox();

        // Draw the text in the center
        String zongzichanText = "总资产";
        // Both texts are measured again on every draw, because setTotalAmount can change the
        // amount string between draws.
        centerTextPaint.getTextBounds(zongzichanText, 0, zongzichanText.length(), zongzichanBounds);
        centerTextPaint.getTextBounds(totalAmountFormatted, 0, totalAmountFormatted.length(), totalAmountBounds);
        // The baseline sits half the label's height above the center, so the label appears just
        // above the middle of the pie.
        canvas.drawText(
                zongzichanText,
                center.x - zongzichanBounds.width() / 2f,
                center.y - zongzichanBounds.height() / 2f,
                centerTextPaint
        );
        // The amount's baseline is offset below the center by half of the label's height plus 5
        // pixels, not by its own height, so the two lines keep a fixed gap.
        canvas.drawText(
                totalAmountFormatted,
                center.x - totalAmountBounds.width() / 2f,
                center.y + (zongzichanBounds.height() / 2f) + 5,
                centerTextPaint
        );
    }

    // Method to update the total amount
    public void setTotalAmount(double totalAmount) {
        // Only the formatted string is drawn, and it takes effect on the next onDraw. For example,
        // 1234.5 becomes "1234.50".
        this.totalAmount = totalAmount;
        totalAmountFormatted = String.format("%.2f", totalAmount);
    }

    // Method to retrieve the total amount
    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Holds the raw value that getTotalAmount returns. It stays 0 until setTotalAmount is called,
     * matching the initial "0" text.
     */
    private double totalAmount;
}
