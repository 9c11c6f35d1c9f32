/*
 * Extends the AppCompat text view with a focus border and with click and long-click wrappers that
 * log each handled gesture. The caller's listeners are kept in fields while the view registers
 * itself with the framework, so onClick and onLongClick run the caller's code first. They then
 * pass this view, a fixed label and the configured content string to the Behaviors singleton.
 * Content strings come from XML attributes in init or from the two setters. Confirm-key presses
 * become performClick, which reaches the same click wrapper.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.brinorix.android.behavior.Behaviors;
import com.brinorix.android.behavior.R;

public class TextView extends AppCompatTextView implements android.view.View.OnClickListener,
        android.view.View.OnLongClickListener {

    /**
     * Shared by all four border lines in onDraw; built once in init rather than on every frame.
     */
    private Paint paint;
    private android.view.View.OnClickListener onClickListener;
    private android.view.View.OnLongClickListener onLongClickListener;
    /**
     * Sent with each logged click or long click; null when neither the XML attribute nor the
     * setter supplied one.
     */
    private String clickContent, longClickContent;

    public TextView(Context context) {
        super(context);
        // No attribute set exists here, so init skips the styled attributes and both content
        // strings stay null until a setter runs.
        init(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(4);
        if (attrs != null) {
            // Reads the two behavior attributes; recycle below hands the TypedArray back and must
            // come after both reads.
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
        // Forces a redraw so onDraw adds or removes the focus border whenever focus changes.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws a border around the view while it has focus.
        if (isFocused()) {
            int width = getWidth();
            int height = getHeight();
            // The top and left lines sit at 1 and the right and bottom lines at the full size; for
            // a 100 by 40 view the right line runs at x 100 from y 1 to 39.
            canvas.drawLine(1, 1, width - 1, 1, paint);
            canvas.drawLine(1, 1, 1, height - 1, paint);
            canvas.drawLine(width, 1, width, height - 1, paint);
            canvas.drawLine(1, height, width - 1, height, paint);
        }
        // Runs after the border so the text is painted over it.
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
        // Registers this view rather than the caller's listener, so every click passes through
        // onClick; a null argument still registers this view, but onClick then does nothing.
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(android.view.View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
            // Logged only after the caller's listener returns, and only when one is set.
            Behaviors.getInstance().insert(this, "\u70b9\u51fb", clickContent);
        }
    }

    @Override
    public boolean onLongClick(android.view.View v) {
        if (onLongClickListener != null) {
            boolean result = onLongClickListener.onLongClick(v);
            // Only a long click that the caller reports as consumed is logged.
            if (result) {
                Behaviors.getInstance().insert(this, "\u957f\u6309", longClickContent);
            }
            return result;
        }
        // With no caller listener, the long press is reported as unhandled.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Compares the event's own key code against Enter, numpad Enter and D-pad center, and only
        // while the view is enabled.
        if (isEnabled() && (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            // Auto-repeat events from a held key are consumed without clicking again, so holding
            // the key fires one click.
            if (event.getRepeatCount() == 0) {
                performClick();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
