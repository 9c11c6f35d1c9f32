/*
 * Gives the plain framework view the same focus border and gesture logging as the text view
 * widget. Click and long-click listeners passed in are stored, and the view installs itself as the
 * real listener so it can log through the Behaviors singleton after the caller's code runs. It has
 * no key handling and adds a four-argument style constructor.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.brinorix.android.behavior.Behaviors;
import com.brinorix.android.behavior.R;

public class View extends android.view.View implements android.view.View.OnClickListener,
        android.view.View.OnLongClickListener {

    /**
     * Paint for the focus border, created once in init.
     */
    private Paint paint;
    private android.view.View.OnClickListener onClickListener;
    private android.view.View.OnLongClickListener onLongClickListener;
    private String clickContent, longClickContent;

    public View(Context context) {
        super(context);
        // Without attributes both content strings start null.
        init(context, null);
    }

    public View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public View(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(4);
        if (attrs != null) {
            // Both content attributes are read before recycle releases the TypedArray.
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.behavior);
            if (attributes != null) {
                clickContent = attributes.getString(R.styleable.behavior_click_content);
                longClickContent = attributes.getString(R.styleable.behavior_long_click_content);
                attributes.recycle();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Triggers onDraw so the border follows the current focus state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws a border around the view while it has focus.
        if (isFocused()) {
            int width = getWidth();
            int height = getHeight();
            // Lines are inset by 1 on the top and left but sit at the full width and height on the
            // right and bottom.
            canvas.drawLine(1, 1, width - 1, 1, paint);
            canvas.drawLine(1, 1, 1, height - 1, paint);
            canvas.drawLine(width, 1, width, height - 1, paint);
            canvas.drawLine(1, height, width - 1, height, paint);
        }
        // Drawn last, so any content from the superclass lies over the border.
        super.onDraw(canvas);
    }


    public void setClickContent(String clickContent) {
        this.clickContent = clickContent;
    }

    public void setLongClickContent(String longClickContent) {
        this.longClickContent = longClickContent;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // This view becomes the framework listener; the caller's listener is invoked from onClick.
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(android.view.View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        // As with clicks, the stored listener is reached only through onLongClick.
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
            // Logs with the click label and clickContent after the caller's handler runs.
            Behaviors.getInstance().insert(this, "\u70b9\u51fb", clickContent);
        }
    }

    @Override
    public boolean onLongClick(android.view.View v) {
        if (onLongClickListener != null) {
            boolean result = onLongClickListener.onLongClick(v);
            // Logging depends on the caller's return value; false skips it.
            if (result) {
                Behaviors.getInstance().insert(this, "\u957f\u6309", longClickContent);
            }
            return result;
        }
        // No stored listener means the gesture is not consumed.
        return false;
    }
}
