package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brinorix.android.behavior.Behaviors;

/**
 * A white, rounded, outlined text button with dark text and a 14dp default size. It logs forwarded
 * clicks and consumed long clicks through the Behaviors singleton, and draws a thicker blue frame
 * while focused. When inflated from XML, init builds the background from the button radius
 * attribute; when built in code, it uses a drawable resource. init then fills in text size and
 * padding only where the XML left them unset. Callers' listeners are held in fields while the view
 * registers itself, so each event goes through onClick or onLongClick, which forward and then log.
 */
public class CancelButton extends AppCompatTextView implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Paint for the focus frame, 6 pixels wide here.
     */
    private Paint paint;

    private OnClickListener     onClickListener;
    private OnLongClickListener onLongClickListener;
    private String              clickContent;
    private String              longClickContent;

    public CancelButton(Context context) {
        super(context);
        init(context, null);
    }

    public CancelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CancelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(6);
        if (attrs != null) {
            // Both arrays are obtained before either is used, and each is recycled inside its own
            // null check.
            TypedArray button = context.obtainStyledAttributes(attrs, R.styleable.button);
            TypedArray behavior = context.obtainStyledAttributes(attrs, R.styleable.behavior);
            if (behavior != null) {
                clickContent = behavior.getString(R.styleable.behavior_click_content);
                longClickContent = behavior.getString(R.styleable.behavior_long_click_content);
                behavior.recycle();
            }
            if (button != null) {
                // The fallback 3 is taken as raw pixels, not dp, because getDimensionPixelSize
                // returns its default value unconverted.
                int radius = button.getDimensionPixelSize(R.styleable.button_widget_button_radius, 3);
                button.recycle();
                // Each view gets a new drawable, so one button's background is not shared with
                // another. It has a white fill, the radius above, and a 1-pixel outline in the
                // same colour used for the text.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(0xffffffff);
                drawable.setCornerRadius(radius);
                drawable.setStroke(1, getContext().getResources().getColor(R.color.widget_less_blace_color));

                setBackgroundDrawable(drawable);
            }
        } else {
            // Views built in code get a prepared resource background instead of one built from the
            // radius attribute.
            setBackgroundDrawable(getContext().getDrawable(R.drawable.widget_radius_stroke_white_bg));
        }
        // The text colour is set unconditionally after the superclass has read the XML, so any
        // android:textColor in the layout is replaced by this colour.
        setTextColor(getContext().getResources().getColor(R.color.widget_less_blace_color));
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        if (attrs != null) {
            TypedArray textAppearance = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
            // An unset textSize reads back as null, which triggers the 14dp default; an explicit
            // size in any unit is kept.
            if (textAppearance.getString(R.styleable.TextAppearance_android_textSize) == null) {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            textAppearance.recycle();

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
            // A missing width or height counts as WRAP_CONTENT through the default argument. So a
            // tag with no size, or with wrap_content on both, qualifies, while match_parent or a
            // fixed size on either axis keeps the XML padding.
            int width = layout.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            int height = layout.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                String padding = layout.getString(2);
                String paddingLeft = layout.getString(3);
                String paddingTop = layout.getString(4);
                String paddingRight = layout.getString(5);
                String paddingBottom = layout.getString(6);
                // getString is null only for attributes absent from the tag, so a single padding
                // attribute of any kind turns the default off.
                if (padding == null &&
                        paddingLeft == null &&
                        paddingTop == null &&
                        paddingRight == null &&
                        paddingBottom == null) {
                    // Horizontal and vertical padding come from separate dimensions, so the button
                    // can be wider than it is tall around its text.
                    int horizontal = context.getResources().getDimensionPixelSize(R.dimen.widget_padding_horizontal);
                    int vertical = context.getResources().getDimensionPixelSize(R.dimen.widget_padding_vertical);
                    setPadding(horizontal, vertical, horizontal, vertical);
                }
            }
            layout.recycle();
        } else {
            // Views built in code always get 14dp text and keep whatever padding the superclass
            // set.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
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

    public void setClickContent(String clickContent) {
        this.clickContent = clickContent;
    }

    public void setLongClickContent(String longClickContent) {
        this.longClickContent = longClickContent;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
        // Registering this view keeps every click routed through onClick, which calls the stored
        // listener first and then logs the click.
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        this.onLongClickListener = l;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (this.onClickListener != null) {
            this.onClickListener.onClick(v);
            Behaviors.getInstance().insert(this, "点击", clickContent);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.onLongClickListener != null) {
            // Only a consumed long click is logged. The listener's result is returned unchanged,
            // so false still lets the default long-click handling run.
            boolean result = this.onLongClickListener.onLongClick(v);
            if (result) {
                Behaviors.getInstance().insert(this, "长按", longClickContent);
            }
            return result;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled()) {
            // This only happens while the view is enabled. The key is consumed, and a held key
            // clicks only once, not on every repeat.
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
