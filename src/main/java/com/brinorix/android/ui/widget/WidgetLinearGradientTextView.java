/*
 * Draws a TextView's glyphs with a horizontal linear gradient instead of a solid text color.
 * Colors come either from XML attributes read once by initStyle or from the setters, and each
 * source also raises a flag saying that stop was supplied. On every pass onDraw checks those
 * flags, builds a shader from the current text bounds and installs it on the view's own text paint
 * before the superclass draws.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

// note 线性渐变文字
public class WidgetLinearGradientTextView extends AppCompatTextView {

    /**
     * Gradient stops; each value only counts once its matching flag below is true.
     */
    private int startColor, middleColor, endColor;
    /**
     * Raised when a color arrives from an attribute or a setter; nothing ever lowers them, so a
     * stop once given stays in use for the life of the view.
     */
    private boolean drawStartColor, drawMiddleColor, drawEndColor;

    public WidgetLinearGradientTextView(Context context) {
        super(context);
        initStyle(context, null);
    }

    public WidgetLinearGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context, attrs);
    }

    public WidgetLinearGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context, attrs);
    }

    /**
     * Called from every constructor; with null attributes, as in code-only construction, all flags
     * stay false until a setter runs.
     */
    private void initStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WidgetLinearGradientTextView);

            if (ta.hasValue(R.styleable.WidgetLinearGradientTextView_widget_linear_gradient_text_view_start_color)) {
                startColor = ta.getColor(R.styleable.WidgetLinearGradientTextView_widget_linear_gradient_text_view_start_color, Color.BLACK);
                drawStartColor = true;
            }

            if (ta.hasValue(R.styleable.WidgetLinearGradientTextView_widget_linear_gradient_text_view_middle_color)) {
                middleColor = ta.getColor(R.styleable.WidgetLinearGradientTextView_widget_linear_gradient_text_view_middle_color, Color.BLACK);
                drawMiddleColor = true;
            }

            if (ta.hasValue(R.styleable.WidgetLinearGradientTextView_widget_linear_gradient_text_view_end_color)) {
                endColor = ta.getColor(R.styleable.WidgetLinearGradientTextView_widget_linear_gradient_text_view_end_color, Color.BLACK);
                drawEndColor = true;
            }

            // The typed array has to be recycled once reading is done so its storage can be
            // reused.
            ta.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both end stops are needed; if either is missing the paint is not touched here and the
        // text draws with whatever paint state it already has.
        if (getText() != null && drawStartColor && drawEndColor) {
            int[] colors;
            float[] positions;
            // The middle stop sits exactly halfway: start red, middle white and end blue give red
            // at the left edge, white at the centre and blue at the right.
            if (drawMiddleColor) {
                positions = new float[]{0, 0.5f, 1.0f};
                colors = new int[]{startColor, middleColor, endColor};
            } else {
                positions = new float[]{0, 1.0f};
                colors = new int[]{startColor, endColor};
            }
            // The gradient runs from the leftmost to the rightmost edge of the laid-out lines. For
            // text 200 px wide, start is at its left edge, middle 100 px in and end 200 px in;
            // CLAMP holds the end color past that. It is rebuilt on every draw, so text changes
            // are followed.
            float left = 0, right = getPaint().measureText(getText().toString());
            Layout layout = getLayout();
            if (layout != null && layout.getLineCount() > 0) {
                left = layout.getLineLeft(0);
                right = layout.getLineRight(0);
                for (int i = 1; i < layout.getLineCount(); i++) {
                    left = Math.min(left, layout.getLineLeft(i));
                    right = Math.max(right, layout.getLineRight(i));
                }
            }
            // Both y values are 0, so color changes along x only and every line shares the same
            // horizontal band.
            LinearGradient linearGradient = new LinearGradient(left, 0,
                    right, 0,
                    colors,
                    positions,
                    Shader.TileMode.CLAMP);
            getPaint().setShader(linearGradient);
        }
        super.onDraw(canvas);
    }

    /**
     * Each color setter stores the value, marks that stop present and asks for a redraw;
     * postInvalidate may be called off the UI thread, and the gradient appears only once both
     * start and end are set.
     */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
        drawStartColor = true;
        postInvalidate();
    }

    public void setMiddleColor(int middleColor) {
        this.middleColor = middleColor;
        drawMiddleColor = true;
        postInvalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        drawEndColor = true;
        postInvalidate();
    }

    /**
     * Resource variants resolve the color through the view's context and then delegate to the
     * plain setters.
     */
    public void setStartColorResource(@ColorRes int color) {
        setStartColor(ContextCompat.getColor(getContext(), color));
    }

    public void setMiddleColorResource(@ColorRes int color) {
        setMiddleColor(ContextCompat.getColor(getContext(), color));
    }

    public void setEndColorResource(@ColorRes int color) {
        setEndColor(ContextCompat.getColor(getContext(), color));
    }

}
