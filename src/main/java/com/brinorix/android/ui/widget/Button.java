package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.brinorix.android.behavior.Behaviors;

/**
 * Extends the AppCompat button so that each forwarded click, and each long click the listener
 * consumes, is also logged through the Behaviors singleton. While focused it draws a blue frame.
 * Callers' listeners are kept in fields, and the view registers itself as the real listener. Its
 * onClick and onLongClick forward to the stored listeners and then insert a record carrying this
 * view, a fixed action label and the matching content string. The content strings come from the
 * behavior styleable in init or from the two setters.
 */
public class Button extends AppCompatButton implements View.OnClickListener, View.OnLongClickListener {

    private Paint          paint;
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;
    /**
     * Content logged with each click. It is null when neither the XML attribute nor
     * setClickContent supplied one.
     */
    private String clickContent;
    private String longClickContent;

    public Button(Context context) {
        super(context);
        init(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(4);
        if (attrs != null) {
            // Only the behavior attributes are read here; size, padding and text are left as the
            // superclass set them.
            TypedArray behavior = context.obtainStyledAttributes(attrs, com.brinorix.android.behavior.R.styleable.behavior);
            if (behavior != null) {
                clickContent = behavior.getString(com.brinorix.android.behavior.R.styleable.behavior_click_content);
                longClickContent = behavior.getString(com.brinorix.android.behavior.R.styleable.behavior_long_click_content);
                behavior.recycle();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The lines are drawn before super.onDraw, so the button's text draws over them.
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

    public void setClickContent(String clickContent) {
        this.clickContent = clickContent;
    }

    public void setLongClickContent(String longClickContent) {
        this.longClickContent = longClickContent;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Stores the caller's listener and installs this view in its place, so every click passes
        // through onClick below. Passing null still registers this view, which keeps it clickable,
        // but onClick then neither forwards nor logs.
        this.onClickListener = l;
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        this.onLongClickListener = l;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The record is inserted only after the caller's listener returns. A listener that throws
        // leaves no record, and a view with no listener logs nothing.
        if (this.onClickListener != null) {
            this.onClickListener.onClick(v);
            Behaviors.getInstance().insert(this, "点击", clickContent);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.onLongClickListener != null) {
            boolean result = this.onLongClickListener.onLongClick(v);
            // Only a long click the listener consumed is logged. When the listener returns false,
            // nothing is recorded and false passes back, so normal handling continues.
            if (result) {
                Behaviors.getInstance().insert(this, "长按", longClickContent);
            }
            return result;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter, numpad Enter and D-pad centre click the enabled button once per press. Repeat
        // events, whose count is above 0, are consumed without clicking. Other keys, and any key
        // while the button is disabled, go to the superclass.
        if (isEnabled()) {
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
