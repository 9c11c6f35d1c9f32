/*
 * A ConstraintLayout subclass that draws a focus frame and logs user actions. Caller listeners are
 * stored while the layout registers itself with the framework. A click then runs the caller's
 * listener and records it through Behaviors with the content from the behavior attributes or the
 * setters. A long click is recorded only when the caller consumes it. Each focus change triggers a
 * redraw, and onDraw strokes a 4-pixel frame while the layout is focused.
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

public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout implements View.OnClickListener, View.OnLongClickListener{
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;

    private String clickContent;
    private String longClickContent;


    public ConstraintLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private Paint paint;

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(0xff008eff);
        paint.setStrokeWidth(4.0f);
        // A layout skips onDraw unless told otherwise, and the focus frame is drawn there.
        setWillNotDraw(false);


        if(attrs!=null){
            // Only the behavior attributes are read; both contents stay null when they are absent
            // or when the layout is built from code.
            TypedArray ta_behavior = context.obtainStyledAttributes(attrs, R.styleable.behavior);
            if(ta_behavior!=null){
                clickContent = ta_behavior.getString(R.styleable.behavior_click_content);
                longClickContent = ta_behavior.getString(R.styleable.behavior_long_click_content);
                ta_behavior.recycle();
            }
        }

    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Invalidate so the frame appears or vanishes with focus.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw runs before the children are drawn, so any child covering an edge hides that part
        // of the frame.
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
        onClickListener = l;
        // Registering this keeps the wrapper between the framework and the caller, and makes the
        // layout clickable.
        super.setOnClickListener(this);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        onLongClickListener = l;
        super.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No caller listener means no record; the caller's code runs before the record.
        if(onClickListener!=null){
            onClickListener.onClick(v);//业务监听
            Behaviors.getInstance().insert(this,"点击",clickContent);//行为记录
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if(onLongClickListener!=null){
            boolean r = onLongClickListener.onLongClick(v);
            // Logged only when consumed; r is passed through so an unconsumed long click behaves
            // as usual.
            if(r) {
                Behaviors.getInstance().insert(this, "长按", longClickContent);
            }
            return r;
        }
        return false;
    }
}
