/*
 * A text view that shows icon-font glyphs by name. Its typeface comes from IconFontManager. Each
 * setText call looks its text up in that manager, replacing a known name with the icon's unicode
 * text and showing anything else as it is. Text size defaults to 14dip when none is given. Clicks,
 * and long clicks the caller consumes, run the caller's listener and then log the displayed text
 * through Behaviors; focus draws a 4-pixel frame.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brinorix.android.behavior.Behaviors;

public class FontView extends AppCompatTextView implements View.OnClickListener, View.OnLongClickListener {

    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;
    /**
     * Filled from the behavior attributes and left public; the click records below log the view's
     * text.
     */
    public String clickContent;
    public String longClickContent;

    public FontView(Context context) {
        super(context);
        init(context, null);
    }

    public FontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {

        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(4.0f);

        // The manager is initialized before its typeface is read.
        IconFontManager.getInstance().init(context);
        setTypeface(IconFontManager.getInstance().getTypeFace());
        setGravity(Gravity.CENTER);

        if(attrs!=null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
            TypedArray ta_behavior = context.obtainStyledAttributes(attrs, R.styleable.behavior);
            if(ta_behavior!=null){
                clickContent = ta_behavior.getString(R.styleable.behavior_click_content);
                longClickContent = ta_behavior.getString(R.styleable.behavior_long_click_content);
                ta_behavior.recycle();
            }
            if (typedArray != null) {
                // The 14dip default is set only when android:textSize is absent from the XML.
                String textSize = typedArray.getString(R.styleable.TextAppearance_android_textSize);
                if (textSize == null) {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }
                typedArray.recycle();
            }
        }else{
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }

    private Paint paint;

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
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

    // Replaces an icon name with its glyph when the icon font knows it
    @Override
    public void setText(CharSequence text, BufferType type) {
        // null becomes an empty string, so the lookup and the plain-text branch never get null.
        String t = text == null ? "" : text.toString();
        // TextView's constructor can call setText before init has run, so the manager is
        // initialized here as well.
        IconFontManager.getInstance().init(getContext());
        IconFont icon = IconFontManager.getInstance().get(t);
        // For example, a text equal to a name the manager knows is swapped for that icon's unicode
        // string; a text with no match is set unchanged.
        if(icon != null){
            super.setText(icon.getUnicode(), type);
        }else{
            super.setText(t,type);
        }

    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        onLongClickListener = l;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(onClickListener!=null){
            onClickListener.onClick(v);//业务监听
            // getText() here is what setText stored, so for a matched name it is the glyph, not
            // the name.
            Behaviors.getInstance().insert(this,"点击",getText().toString());//行为记录
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if(onLongClickListener!=null){
            boolean r = onLongClickListener.onLongClick(v);
            // Logged only when the caller consumed the long click; r is returned as is.
            if(r) {
                Behaviors.getInstance().insert(this, "长按", getText().toString());
            }
            return r;
        }
        return false;
    }
}
