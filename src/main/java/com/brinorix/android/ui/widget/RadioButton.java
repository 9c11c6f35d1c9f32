/*
 * Builds a selectable button as a frame layout holding an inflated image and text. It shows a
 * focus frame, recolours its text on selection and records clicks and long clicks through
 * Behaviors with the label currently shown. initView reads the text, selection, colours, size and
 * spacing from the widget styleable, falling back to resource colours, size 14 and gap 4.
 * Selection reaches the children through setSelected and dispatchSetSelected, and the latter swaps
 * the text colour. Enter-type keys call performClick, so key presses reach the same onClick path
 * as touches.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brinorix.android.behavior.Behaviors;

/**
 * Class: RadioButton
 * Description: 单选按钮（添加焦点改变时的边框功能）
 */
public class RadioButton extends FrameLayout implements View.OnClickListener, View.OnLongClickListener{
    /**
     * Found in the inflated layout; every text setter below acts on contentView.
     */
    private ImageView image;
    private TextView contentView;
    private Paint paint;

    /**
     * Text colours for the two selection states, taken from resources and then replaced by the XML
     * attributes when given.
     */
    private int selectedColor;
    private int normalColor;

    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;

    private String textContent;
    /**
     * Holds only the starting state read in initView; later selection changes are not written back
     * here.
     */
    private boolean selected;
    /**
     * Text size in dip and left margin of the text in pixels, before any XML override.
     */
    private int textSize;
    private int interval;

    public RadioButton(Context context) {
        super(context);
        initView(context, null);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xFF008EFF);
        paint.setStrokeWidth(4);
        // A layout skips onDraw unless told otherwise, and the focus frame is drawn there.
        setWillNotDraw(false);
        // Inflated without a parent and then added, so layout attributes on the inflated root are
        // ignored and it gets FrameLayout's default params.
        View v = inflate(context, R.layout.widget_radio_button, null);
        addView(v);
        image = v.findViewById(R.id.image);
        contentView = v.findViewById(R.id.text);
        selectedColor = ContextCompat.getColor(context, R.color.widget_check_button_selected_color);
        normalColor = ContextCompat.getColor(context, R.color.widget_check_button_normal_color);
        // Starts from the view's current selected state; when attrs are given, widget_selected
        // replaces it, defaulting to false.
        selected = isSelected();
        textSize = 14;
        interval = 4;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.widget);
            if (ta != null) {
                textContent = ta.getString(R.styleable.widget_widget_text);
                selected = ta.getBoolean(R.styleable.widget_widget_selected, false);
                selectedColor = ta.getColor(R.styleable.widget_widget_selected_color, selectedColor);
                normalColor = ta.getColor(R.styleable.widget_widget_normal_color, normalColor);
                // Read with getInteger, so both attributes are plain integers, not dimensions;
                // widget_text_size 18 gives 18 dip text.
                textSize = ta.getInteger(R.styleable.widget_widget_text_size, 14);
                interval = ta.getInteger(R.styleable.widget_widget_text_interval, 4);
                ta.recycle();
            }
        }
        // Only the text colour reflects the XML selection here; setSelected is not called, so the
        // child views keep their own selected state.
        if (selected) {
            setTextColor(selectedColor);
        } else {
            setTextColor(normalColor);
        }
        // textContent is null when no text attribute is given, which leaves the label empty.
        contentView.setText(textContent);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        setInterval(interval);
    }

    @Override
    public void dispatchSetSelected(boolean selected) {
        // View.setSelected calls this, so the text colour follows each selection change, including
        // those made by RadioGroup.
        super.dispatchSetSelected(selected);
        if (selected) {
            setTextColor(selectedColor);
        } else {
            setTextColor(normalColor);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At 120 by 48 the bottom line runs from (1,48) to (119,48) and the right one along x =
        // 120.
        if (isFocused()) {
            int width = getWidth();
            int height = getHeight();
            // draw focused border rectangle.
            canvas.drawLine(1, 1, width - 1, 1, paint);
            canvas.drawLine(1, 1, 1, height - 1, paint);
            canvas.drawLine(width, 1, width, height - 1, paint);
            canvas.drawLine(1, height, width - 1, height, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The image and text are also set directly and invalidated so their state-dependent
        // drawables and colours redraw.
        image.setSelected(selected);
        image.invalidate();
        contentView.setSelected(selected);
        contentView.invalidate();
    }

    /**
     * Method: setText
     * Description: set content's text.
     * @param content content's text.
     */
    public void setText(String content) {
        contentView.setText(content);
        invalidate();
    }

    /**
     * Method: setTextColor
     * Description: set content's text color.
     * @param color content's text color.
     */
    public void setTextColor(int color) {
        contentView.setTextColor(color);
        invalidate();
    }

    /**
     * Method: setTextColor
     * Description: set content's text color.
     * @param colors content's text color.
     */
    public void setTextColor(ColorStateList colors) {
        contentView.setTextColor(colors);
        invalidate();
    }

    /**
     * Method: setTextSize
     * Description: set content's text size.
     * @param size content's text size.
     */
    public void setTextSize(int size) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        invalidate();
    }

    /**
     * Method: setInterval
     * Description: set interval's distance between content and image.
     * @param interval distance.
     */
    public void setInterval(int interval) {
        // Reuses the text view's params; the cast requires its parent in the inflated layout to be
        // a ConstraintLayout, and a wrap-content set is made only if it has none.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
        if (lp == null) {
            lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        // The interval becomes the only margin: setInterval(4) gives a 4 px left margin and sets
        // top, right and bottom to 0.
        lp.setMargins(interval, 0, 0, 0);
        contentView.setLayoutParams(lp);
        invalidate();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        onLongClickListener = listener;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
            // Records the label as shown at click time, so setText changes what is recorded.
            Behaviors.getInstance().insert(this, "点击", contentView.getText().toString());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onLongClickListener != null) {
            boolean res = onLongClickListener.onLongClick(v);
            if (res) {
                Behaviors.getInstance().insert(this, "长按", contentView.getText().toString());
            }
            return res;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled()) {
            // While enabled, Enter, numpad Enter and D-pad center act as a click; repeats from a
            // held key are consumed without clicking again, so one press gives one click.
            if ((event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
                if (event.getRepeatCount() == 0) {
                    performClick();
                }
                return true;
            }
        }
        // Other keys, and every key while disabled, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
