package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

/**
 * Shows a fixed, centred label and, while focused, a blue rectangular frame around itself. Enter,
 * numpad Enter and D-pad centre trigger a click. Each constructor funnels into init, which sets up
 * the frame paint and text and reads the click and long-click content strings from the behavior
 * styleable. init also adds even default padding, but only when the layout leaves both size and
 * padding unspecified. onFocusChanged forces a redraw so that onDraw can add or drop the frame.
 */
public class BackView extends FontView {

    private Paint paint;

    public BackView(Context context) {
        super(context);
        init(context, null);
    }

    public BackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * init runs after the superclass constructor, so the text, gravity and padding set here
     * replace any values set there for the same properties. With null attrs, as when the view is
     * built in code, only the paint, text and gravity are set, and no default padding is applied.
     */
    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(4);
        setText("返回");
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        if (attrs != null) {
            // Values are read back by their position in this array: 0 is width, 1 is height, 2 is
            // padding, and 3 to 6 are the four single sides.
            TypedArray layout = context.obtainStyledAttributes(attrs,
                    new int[]{
                            android.R.attr.layout_width,
                            android.R.attr.layout_height,
                            android.R.attr.padding,
                            android.R.attr.paddingLeft,
                            android.R.attr.paddingTop,
                            android.R.attr.paddingRight,
                            android.R.attr.paddingBottom,
                    });
            TypedArray behavior = context.obtainStyledAttributes(attrs, R.styleable.behavior);
            clickContent = behavior.getString(R.styleable.behavior_click_content);
            longClickContent = behavior.getString(R.styleable.behavior_long_click_content);
            behavior.recycle();
            // A missing layout_width or layout_height counts as WRAP_CONTENT through the default
            // argument, so a tag with neither still qualifies. match_parent (-1) or a fixed size
            // such as 48dp fails the test, and the view keeps its own padding.
            int width = layout.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            int height = layout.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                String padding = layout.getString(2);
                String paddingLeft = layout.getString(3);
                String paddingTop = layout.getString(4);
                String paddingRight = layout.getString(5);
                String paddingBottom = layout.getString(6);
                // getString returns null for an attribute absent from the tag, so default padding
                // applies only when no padding attribute of any kind was written.
                if (padding == null &&
                        paddingLeft == null &&
                        paddingTop == null &&
                        paddingRight == null &&
                        paddingBottom == null) {
                    // The single horizontal dimension pads all four sides, giving an even margin
                    // around the label.
                    int horizontal = context.getResources().getDimensionPixelSize(R.dimen.widget_padding_horizontal);
                    setPadding(horizontal, horizontal, horizontal, horizontal);
                }
            }
            layout.recycle();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The redraw makes onDraw run again, so the frame appears or disappears at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The frame is drawn before super.onDraw, so the text paints over it. For a 100×40 view
        // the top line runs from (1,1) to (99,1) and the left from (1,1) to (1,39), while the
        // right and bottom lines sit on x=100 and y=40.
        if (isFocused()) {
            int measuredWidth = getWidth();
            int measuredHeight = getHeight();
            canvas.drawLine(1, 1, measuredWidth - 1, 1, paint);//top
            canvas.drawLine(1, 1, 1, measuredHeight - 1, paint);//left
            canvas.drawLine(measuredWidth, 1, measuredWidth, measuredHeight - 1, paint);//right
            canvas.drawLine(1, measuredHeight, measuredWidth - 1, measuredHeight, paint);//bottom
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled()) {
            // This only happens while the view is enabled. The key is consumed, so super never
            // sees it. A held key delivers repeated onKeyDown calls; only the first one clicks.
            if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER ||
                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                    event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (event.getRepeatCount() == 0) {
                    performClick();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
