package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A toggle shown as text whose colour switches between a normal and a selected colour; each click,
 * including Enter or D-pad centre, flips the selection. The view's selected state serves as the
 * check state. setSelected updates the colour and notifies the OnCheckChangeListener only when the
 * value actually changes, and both reverseSelected and the click listener installed in init go
 * through it. init takes default colours from resources, lets XML override them and the initial
 * state, and the view draws a blue frame while focused.
 */
public class CheckButton extends FontView {

    private Paint paint;

    /**
     * Text colours for the unchecked and checked states. They hold resource defaults unless the
     * widget styleable overrides them, and setSelected reads them, so they must be assigned before
     * its first call.
     */
    private int normalColor;
    private int selectedColor;

    private OnCheckChangeListener onCheckChangeListener;

    public CheckButton(Context context) {
        super(context);
        init(context, null);
    }

    public CheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(4);
        setText("正确");
        selectedColor = ContextCompat.getColor(context, R.color.widget_check_button_selected_color);
        normalColor = ContextCompat.getColor(context, R.color.widget_check_button_normal_color);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.widget);
            TypedArray behavior = context.obtainStyledAttributes(attrs, R.styleable.behavior);
            if (behavior != null) {
                clickContent = behavior.getString(R.styleable.behavior_click_content);
                longClickContent = behavior.getString(R.styleable.behavior_long_click_content);
                behavior.recycle();
            }
            if (ta != null) {
                // XML can start the view checked. The matching colour is applied here, and then
                // again by setSelected.
                boolean checked = ta.getBoolean(R.styleable.widget_widget_selected, false);
                selectedColor = ta.getColor(R.styleable.widget_widget_selected_color, selectedColor);
                normalColor = ta.getColor(R.styleable.widget_widget_normal_color, normalColor);
                if(checked){
                    setTextColor(selectedColor);
                } else {
                    setTextColor(normalColor);
                }
                // No check listener is registered yet at this point, so the initial state never
                // reaches onCheckChanged.
                setSelected(checked);
                ta.recycle();
            }
        }
        // Makes every click, whether from touch or from the performClick in onKeyDown, toggle the
        // selection.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reverseSelected();
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setSelected(boolean selected) {
        // The previous state is read before super changes it, so the listener fires only on a real
        // change: calling setSelected(true) twice notifies once.
        boolean before = isSelected();
        super.setSelected(selected);
        if (selected) {
            // The colour is applied even when the state is unchanged, so any text colour set
            // directly on the view is overwritten on each call.
            setTextColor(selectedColor);
        } else {
            setTextColor(normalColor);
        }
        if(before != selected){
            if(this.onCheckChangeListener != null){
                // Reports isSelected() after the super call has stored the new value, which
                // matches the argument.
                this.onCheckChangeListener.onCheckChanged(isSelected());
            }
        }
    }

    public void reverseSelected() {
        setSelected(!isSelected());
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This only happens while the view is enabled. The key is consumed, and a held key toggles
        // only once, not on every repeat.
        if (isEnabled()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER ||
                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                    event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (event.getRepeatCount() == 0) {
                    // The click runs the listener installed in init, which flips the check state.
                    performClick();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
