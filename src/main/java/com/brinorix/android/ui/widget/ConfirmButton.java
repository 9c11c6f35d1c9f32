/*
 * A text-based button that builds its own look in code and logs user actions. init makes a rounded
 * background whose color follows the enabled state, then sets white centered text, a 14dip default
 * size and standard padding where the XML leaves size and padding open. Caller listeners are held
 * in fields while the view registers itself as the framework listener. Each click, and each long
 * click the caller consumes, first runs the caller's code and then reports to Behaviors with
 * content from the XML behavior attributes or the setters. Focus draws a frame, and enter-type
 * keys act as a click.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brinorix.android.behavior.Behaviors;

public class ConfirmButton extends AppCompatTextView implements View.OnClickListener, View.OnLongClickListener{
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;

    /**
     * Filled from the behavior click_content attribute, null when it is absent, and replaceable
     * through setClickContent.
     */
    private String clickContent;
    private String longClickContent;


    public ConfirmButton(Context context) {
        super(context);
        init(context, null);
    }

    public ConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ConfirmButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Used only for the focus frame in onDraw; 6 pixels wide here.
     */
    private Paint paint;

    private void init(Context context, AttributeSet attrs) {

        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(6.0f);

        // When built from code there are no attrs, so the packaged selector drawable is used
        // instead of a built one.
        if(attrs!=null){

            TypedArray ta_button = context.obtainStyledAttributes(attrs, R.styleable.button);
            TypedArray ta_behavior = context.obtainStyledAttributes(attrs, R.styleable.behavior);
            if(ta_behavior!=null){
                clickContent = ta_behavior.getString(R.styleable.behavior_click_content);
                longClickContent = ta_behavior.getString(R.styleable.behavior_long_click_content);
                ta_behavior.recycle();
            }

            if(ta_button!=null){
                // The default 3 is in pixels, so a button with no radius attribute gets a 3px
                // corner at any density.
                int buttonRadius = ta_button.getDimensionPixelSize(R.styleable.button_widget_button_radius, 3);
                ta_button.recycle();

                StateListDrawable bgSelector = new StateListDrawable();

                GradientDrawable enableDrawable = new GradientDrawable();
                enableDrawable.setColor(getContext().getResources().getColor(R.color.widget_orange_color));
                enableDrawable.setCornerRadius(buttonRadius);

                GradientDrawable disenableDrawable = new GradientDrawable();
                disenableDrawable.setColor(getContext().getResources().getColor(R.color.widget_gray_color));
                disenableDrawable.setCornerRadius(buttonRadius);

                // A StateListDrawable uses the first entry whose states match, so the enabled
                // entry must come first. The empty set matches every state and so catches the
                // disabled case; added first, it would show gray all the time.
                bgSelector.addState(new int[]{android.R.attr.state_enabled}, enableDrawable);
                bgSelector.addState(new int[]{}, disenableDrawable);

                setBackgroundDrawable(bgSelector);
            }

        }else{
            setBackgroundDrawable(getContext().getDrawable(R.drawable.widget_confirm_bg_selector));
        }

        setTextColor(getContext().getResources().getColor(R.color.widget_white_color));
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);

        if(attrs!=null){
            TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.TextAppearance);
            // The raw string only shows whether android:textSize was written. If it was, the size
            // TextView already applied stays; otherwise 14dip is set.
            String textSize = ta.getString(R.styleable.TextAppearance_android_textSize);
            if(textSize == null) {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            ta.recycle();

            ta = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.layout_width,android.R.attr.layout_height,android.R.attr.padding,
                            android.R.attr.paddingLeft, android.R.attr.paddingTop,android.R.attr.paddingRight,android.R.attr.paddingBottom });

            // A missing layout_width or layout_height reads as WRAP_CONTENT through the default,
            // so it counts as wrapping.
            int width = ta.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            int height = ta.getLayoutDimension(1,ViewGroup.LayoutParams.WRAP_CONTENT);

            boolean isAuto = false;

            // Auto padding applies only when both sides wrap and none of the five padding
            // attributes is given. For example, layout_width="match_parent" or any paddingTop
            // leaves the padding as written.
            if(width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT){//auto
                String padding = ta.getString(2);
                String paddingLeft = ta.getString(3);
                String paddingTop = ta.getString(4);
                String paddingRight = ta.getString(5);
                String paddingBottom = ta.getString(6);

                if(padding == null && paddingLeft == null && paddingTop == null &&
                        paddingRight == null && paddingBottom == null){
                    isAuto = true;
                }
            }

            if(isAuto){
                int paddingH = context.getResources().getDimensionPixelSize(R.dimen.widget_padding_horizontal);
                int paddingV = context.getResources().getDimensionPixelSize(R.dimen.widget_padding_vertical);
                setPadding(paddingH,paddingV,paddingH,paddingV);
            }

            ta.recycle();
        }else{
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Redraw so onDraw adds or removes the focus frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The frame is drawn before super.onDraw, so the text is painted over it.
        if(isFocused()){
            int w = getWidth();
            int h = getHeight();
            canvas.drawLine(1,1,w-1,1,paint);
            canvas.drawLine(1,1,1,h-1,paint);
            canvas.drawLine(w,1,w,h-1,paint);
            canvas.drawLine(1,h,w-1,h,paint);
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
        // Passing this to super keeps the wrapper between the framework and the caller.
        // Registering also makes the view clickable, even when l is null, and then clicks do
        // nothing.
        onClickListener = l;
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        onLongClickListener = l;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no caller listener nothing is logged; the caller's code runs before the record is
        // made.
        if(onClickListener!=null){
            onClickListener.onClick(v);//业务监听
            Behaviors.getInstance().insert(this,"点击",clickContent);//行为记录
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if(onLongClickListener!=null){
            boolean r = onLongClickListener.onLongClick(v);
            // Only a long click the caller consumed is logged; returning r lets the framework
            // treat an unconsumed one as usual.
            if(r) {
                Behaviors.getInstance().insert(this, "长按", longClickContent);
            }
            return r;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled() && (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            // Only the first down event clicks. Repeats from a held key still return true, so they
            // never reach super, and each press gives exactly one click.
            if (event.getRepeatCount() == 0) {
                performClick();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
