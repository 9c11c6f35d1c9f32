/*
 * Extends the platform relative layout so it draws a frame around itself while focused and records
 * handled clicks and long clicks through Behaviors. The content strings sent with each record come
 * from the behavior styleable or from the two setters. Setting a listener stores it and registers
 * this view in its place. The overridden callbacks run the stored listener and then record.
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
 * Class: RelativeLayout
 * Description: 相对布局（添加焦点改变时的边框功能）
 */
public class RelativeLayout extends android.widget.RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Content sent with each click or long-click record; null unless the XML attribute or a setter
     * supplies one.
     */
    private String clickContent;
    private String longClickContent;
    private Paint paint;

    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;
    public RelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Every constructor calls this; without attrs the content strings stay null until the setters
     * are used.
     */
    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xFF008EFF);
        paint.setStrokeWidth(4);
        // A layout skips onDraw unless told otherwise, and the focus frame is drawn there.
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.behavior);
            if (ta != null) {
                clickContent = ta.getString(R.styleable.behavior_click_content);
                longClickContent = ta.getString(R.styleable.behavior_long_click_content);
                // Recycled right after the reads; the typed array must not be used after this.
                ta.recycle();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Redraws so onDraw adds or drops the frame for the new focus state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isFocused()) {
            // For a 300 by 80 view the left line runs along x = 1 from y 1 to 79 and the bottom
            // one along y = 80.
            int width = getWidth();
            int height = getHeight();
            // draw focused border rectangle.
            canvas.drawLine(1, 1, width - 1, 1, paint);
            canvas.drawLine(1, 1, 1, height - 1, paint);
            canvas.drawLine(width, 1, width, height - 1, paint);
            canvas.drawLine(1, height, width - 1, height, paint);
        }
        // Children are drawn after onDraw and cover the frame wherever they reach the edges.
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
        // This view is registered even for a null listener, making the layout clickable while
        // onClick does nothing.
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Records only when a listener exists, and only after its callback has returned.
        if (onClickListener != null) {
            onClickListener.onClick(v);
            Behaviors.getInstance().insert(this, "点击", clickContent);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onLongClickListener != null) {
            boolean res = onLongClickListener.onLongClick(v);
            // A long click is recorded only when the listener returns true, and that result is
            // passed back unchanged.
            if (res) {
                Behaviors.getInstance().insert(this, "长按", longClickContent);
            }
            return res;
        } else {
            return false;
        }
    }
}
