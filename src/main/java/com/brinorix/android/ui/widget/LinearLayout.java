/*
 * Extends the platform linear layout so it draws a frame around itself while focused and sends
 * handled clicks and long clicks to Behaviors with a content string. The strings come from the
 * behavior styleable attributes read in init, or from the two setters. Registering a listener
 * stores it and installs this view as the real listener. onClick and onLongClick then run the
 * stored callback first and record the event afterwards.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.brinorix.android.behavior.Behaviors;

/**
 * Class: LinearLayout
 * Description: 线性布局（添加焦点改变时的边框功能）
 */
public class LinearLayout extends android.widget.LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Content passed with each recorded click; stays null unless the XML attribute or
     * setClickContent supplies one.
     */
    private String clickContent;
    private String longClickContent;
    private Paint paint;

    /**
     * The caller's listeners; the platform only ever holds this view, and onClick and onLongClick
     * forward to these.
     */
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;

    public LinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Every constructor calls this; a view built in code has null attrs, so both content strings
     * stay null until the setters run.
     */
    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xFF008EFF);
        paint.setStrokeWidth(4);
        // A layout skips onDraw unless told otherwise, and the focus frame is drawn there.
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.brinorix.android.behavior.R.styleable.behavior);
            if (ta != null) {
                clickContent = ta.getString(com.brinorix.android.behavior.R.styleable.behavior_click_content);
                longClickContent = ta.getString(com.brinorix.android.behavior.R.styleable.behavior_long_click_content);
                // The typed array is recycled right after the two reads and must not be touched
                // afterwards.
                ta.recycle();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Forces a redraw so onDraw adds or removes the frame for the new focus state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isFocused()) {
            // For a 200 by 100 view the top line runs from (1,1) to (199,1), the right one along x
            // = 200 and the bottom one along y = 100, each 4 px wide.
            int width = getWidth();
            int height = getHeight();
            // draw focused border rectangle.
            canvas.drawLine(1, 1, width - 1, 1, paint);
            canvas.drawLine(1, 1, 1, height - 1, paint);
            canvas.drawLine(width, 1, width, height - 1, paint);
            canvas.drawLine(1, height, width - 1, height, paint);
        }
        // Children are drawn after onDraw, so where they reach the edges they cover the frame.
        super.onDraw(canvas);
    }

    /**
     * Method: setClickContent
     * Description: set click event's content.
     * @param content click event's content.
     */
    public void setClickContent(String content) {
        clickContent = content;
    }

    /**
     * Method: setLongClickContent
     * Description: set long-click event's content.
     * @param content long-click event's content.
     */
    public void setLongClickContent(String content) {
        longClickContent = content;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
        // This view is registered even when the listener is null, so the layout becomes clickable,
        // but onClick then does nothing.
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Nothing is recorded without a listener; with one, the record is made after the callback
        // returns, using clickContent, which may be null.
        if (onClickListener != null) {
            onClickListener.onClick(v);
            Behaviors.getInstance().insert(this, "点击", clickContent);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onLongClickListener != null) {
            boolean res = onLongClickListener.onLongClick(v);
            // Only a long click that the listener reports as handled is recorded, and its result
            // is returned unchanged so the platform still knows whether the press was consumed.
            if (res) {
                Behaviors.getInstance().insert(this, "长按", longClickContent);
            }
            return res;
        } else {
            return false;
        }
    }
}
