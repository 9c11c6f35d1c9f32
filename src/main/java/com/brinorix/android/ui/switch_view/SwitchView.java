/*
 * Draws a pill-shaped on/off switch with a round knob and animates it between its two states. A
 * click, or setOn(..., true), puts switchStatus into a switching state, starts a track-colour
 * animator and a knob-position animator, and posts a delayed message on the main thread. When that
 * message arrives, the status is settled to ON or OFF, the View's selected state is set and the
 * listener is told. setOn without animation skips the animators and the listener: it settles the
 * status at once and posts a redraw. onDraw reads the shared paint colour and insideButtonX that
 * the animators write, and snaps the knob to an end whenever the status is settled.
 */
package com.brinorix.android.ui.switch_view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.brinorix.android.behavior.Behaviors;

/**
 * 开关控件
 * 开/关
 */
public class SwitchView extends View {

    /**
     * Length of every animation in milliseconds. It is also the delay before the settle message
     * runs, so the status change and the listener call land when the animations end.
     */
    private static final int ANIMATION_DURATION = 250;

    /**
     * Track colour while off: taken from resources, replaced by an attribute if one is set, and
     * used as the start colour of onAnimator.
     */
    private int backgroundColor;

    private int selectedBackgroundColor;

    /**
     * 内部按钮和外边框的间隔
     */
    private int margin;

    /**
     * These animate the track colour by writing into paint. They are built once in init from the
     * final colours.
     */
    private ValueAnimator onAnimator;

    private ValueAnimator offAnimator;

    /**
     * These move the knob by writing insideButtonX; their getters create them lazily.
     */
    private ValueAnimator insideButtonOnAnimator;

    private ValueAnimator insideButtonOffAnimator;

    private Paint paint;

    private Paint insideButtonPaint;

    /**
     * Knob offset in pixels from its leftmost position, 0 when off and getXTrans() when on.
     */
    private int insideButtonX;

    /**
     * Switch view current status
     */
    private SwitchStatus switchStatus = SwitchStatus.OFF;

    /**
     * May stay null; each call site checks it before notifying.
     */
    private SwitchChangeListener listener;

    /**
     * Handler message codes: the first settles a switching status, the second reapplies the colour
     * and redraws.
     */
    private static final int SWITCH_ON_AND_OFF = 1002;

    private static final int UPDATE_UI = 1003;

    /**
     * Bound to the main looper, so both messages run on the UI thread wherever setOn was called
     * from.
     */
    private Handler handler;

    /**
     * Every constructor hands its arguments to init; the shorter forms pass 0 for the default
     * style attribute and resource.
     */
    public SwitchView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Focusable so the focused entry of the background drawable built below can apply.
        setFocusable(true);

        // 背景画笔
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        insideButtonPaint = new Paint();
        insideButtonPaint.setStyle(Paint.Style.FILL);
        insideButtonPaint.setAntiAlias(true);

        margin = getResources().getDimensionPixelOffset(R.dimen.switch_view_inside_button_margin);

        // 默认非选中状态的背景颜色
        backgroundColor = ContextCompat.getColor(context, R.color.switch_view_background_color);

        // 默认选中状态的背景颜色
        selectedBackgroundColor = ContextCompat.getColor(context, R.color.switch_view_background_color_selected);

        // 默认内部按钮背景颜色
        int insideButtonBackgroundColor = ContextCompat.getColor(context, R.color.switch_view_inside_button_background_color);

        // 属性
        if (attrs != null) {
            // Each getter falls back to the value already read, so an attribute replaces a default
            // only when it is present. recycle returns the array to the framework.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchView, defStyleAttr, defStyleRes);
            if (typedArray != null) {
                margin = typedArray.getDimensionPixelOffset(R.styleable.SwitchView_switch_view_inside_button_margin, margin);
                backgroundColor = typedArray.getColor(R.styleable.SwitchView_switch_view_background_color, backgroundColor);
                insideButtonBackgroundColor = typedArray.getColor(R.styleable.SwitchView_switch_view_inside_button_background_color, insideButtonBackgroundColor);
                selectedBackgroundColor = typedArray.getColor(R.styleable.SwitchView_switch_view_background_selected_color, selectedBackgroundColor);
                typedArray.recycle();
            }
        }

        // 初始化动画
        onAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), backgroundColor, selectedBackgroundColor).setDuration(ANIMATION_DURATION);
        // ArgbEvaluator blends the two colours channel by channel; each frame stores the blend in
        // the track paint and redraws.
        onAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                paint.setColor((Integer) animation.getAnimatedValue());
                invalidate();
            }
        });

        offAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), selectedBackgroundColor, backgroundColor).setDuration(ANIMATION_DURATION);
        offAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                paint.setColor((Integer) animation.getAnimatedValue());
                invalidate();
            }
        });

        // 初始画笔颜色
        paint.setColor(backgroundColor);
        // Together with the track colour just above, this matches the initial OFF status.
        insideButtonPaint.setColor(insideButtonBackgroundColor);

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SWITCH_ON_AND_OFF:
                        updateSwitchSelectedStatus();
                        break;

                    case UPDATE_UI:
                        updateUi();
                        break;
                }
            }
        };

        // A click always animates, through toggleSwitchView.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 转换开关
                toggleSwitchView();
            }
        });

        StateListDrawable drawable = new StateListDrawable();

        // 背景
        GradientDrawable drawableEnable = new GradientDrawable();

        // 获取焦点状态背景(加边框)
        GradientDrawable drawableFocused = new GradientDrawable();
        drawableFocused.setStroke(2, getContext().getResources().getColor(R.color.widget_focus_stroke));

        // The focused entry is added before the enabled one because StateListDrawable uses the
        // first entry that matches, so a focused view gets the 2 px border.
        drawable.addState(new int[] {android.R.attr.state_focused}, drawableFocused);
        drawable.addState(new int[] {android.R.attr.state_enabled}, drawableEnable);
        setBackground(drawable);
    }

    /**
     * Syncs the knob to a settled status first, then paints the track as two end circles joined by
     * a rectangle in the animated paint colour.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 更新内部按钮位置
        updateInSideButtonX();

        // 画出底部的两个圆和中间的矩形
        final int width = getWidth();
        final int height = getHeight();
        // Example: a 100x50 view gives radius 25, circles centred at x 25 and 75, and a rectangle
        // from 25 to 75.
        final int radius = height / 2;
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawCircle(width - radius, radius, radius, paint);
        canvas.drawRect(radius, 0, width - radius, height, paint);

        // 画最里面的圆
        final int insideButtonRadius = radius - margin;
        // With margin 4 the knob radius is 21. At insideButtonX 0 its centre is x 25; at the full
        // travel of 50 it is x 75, leaving 4 px to each edge.
        canvas.drawCircle(margin + insideButtonX + insideButtonRadius, margin + insideButtonRadius, insideButtonRadius, insideButtonPaint);
    }

    /**
     * 设置开关变化回调
     * @param listener 接口
     */
    public void setOnSwitchChangeListener(SwitchChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置状态
     * @param on {@code true} 打开, {@code false} 关闭
     * @param needAnimator 是否需要动画
     */
    public void setOn(boolean on, boolean needAnimator) {
        // 不需要重复设置
        if ((on && switchStatus == SwitchStatus.ON) || (!on && switchStatus == SwitchStatus.OFF)) {
            // Only settled states are skipped. A call while already switching toward the same
            // state starts that animation again from the knob's current place.
            return;
        }

        if (needAnimator) {
            // The status is settled and the listener called only when the handler message fires
            // after ANIMATION_DURATION.
            switchStatus = on ? SwitchStatus.SWITCHING_TO_ON : SwitchStatus.SWITCHING_TO_OFF;
            updateAnimation();
        } else {
            // Only the colour animators are cancelled here; the next onDraw snaps the knob because
            // the status is already settled. This path never calls the listener.
            onAnimator.cancel();
            offAnimator.cancel();
            switchStatus = on ? SwitchStatus.ON : SwitchStatus.OFF;
            // Posted rather than run inline, so the colour update and redraw happen on the main
            // thread.
            sendUpdateUiMessage();
        }
    }

    /**
     * 获取开关状态
     * @return
     * {@code true} 打开
     * {@code false} 关闭
     */
    public boolean isOn() {
        // A switch still animating toward on already counts as on, so this reflects the latest
        // request, not what is drawn.
        return switchStatus == SwitchStatus.ON || switchStatus == SwitchStatus.SWITCHING_TO_ON;
    }

    public void setOn(boolean on) {
        setOn(on, false);
    }

    /**
     * 关闭动画
     */
    private void startOffAnimation() {
        // The opposite animators are cancelled first so the two directions never write paint and
        // insideButtonX in the same frames.
        onAnimator.cancel();
        getInsideButtonOnAnimator().cancel();

        // 背景关闭动画
        startBackgroundOffAnimation();

        // 内部按钮关闭动画
        startInsideButtonOffAnimation();
    }

    /**
     * 开启动画
     */
    private void startOnAnimation() {
        offAnimator.cancel();
        getInsideButtonOffAnimator().cancel();

        // 背景开启动画
        startBackgroundOnAnimation();

        // 内部按钮开启动画
        startInsideButtonOnAnimation();
    }

    /**
     * 开启内部按钮关闭动画
     */
    private void startInsideButtonOffAnimation() {
        getInsideButtonOffAnimator().start();
    }

    /**
     * 开启内部按钮开启动画
     */
    private void startInsideButtonOnAnimation() {
        getInsideButtonOnAnimator().start();
    }

    /**
     * 开启背景关闭动画
     */
    private void startBackgroundOffAnimation() {
        offAnimator.start();
    }

    /**
     * 开启背景开启动画
     */
    private void startBackgroundOnAnimation() {
        onAnimator.start();
    }

    /**
     * Knob travel is the width minus the knob diameter (height - 2*margin) minus both insets,
     * which comes to width - height. Example: 100x50 with margin 4 gives 100 - 42 - 8 = 50.
     */
    private float getXTrans() {
        final float width = getWidth();
        final float height = getHeight();
        final int margin = this.margin;
        return width - (height - 2f * margin) - 2f * margin;
    }

    /**
     * Built on first use. The travel is refreshed from the current size and knob offset on every
     * call; the same holds for the off animator.
     */
    private ValueAnimator getInsideButtonOnAnimator() {
        if (insideButtonOnAnimator == null) {
            // Creating it here rather than in init means the width is read when the animator is
            // needed, not during construction, when it is still 0.
            insideButtonOnAnimator = ValueAnimator.ofInt(0, (int) getXTrans());
            insideButtonOnAnimator.setDuration(ANIMATION_DURATION);
            insideButtonOnAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            insideButtonOnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    insideButtonX = (int) animator.getAnimatedValue();
                    invalidate();
                }
            });
        }
        // Starting from the current insideButtonX lets a reversed toggle carry on from where the
        // knob is instead of jumping to the far end.
        insideButtonOnAnimator.setIntValues(insideButtonX, (int) getXTrans());
        return insideButtonOnAnimator;
    }

    private ValueAnimator getInsideButtonOffAnimator() {
        if (insideButtonOffAnimator == null) {
            insideButtonOffAnimator = ValueAnimator.ofInt((int) getXTrans(), 0);
            insideButtonOffAnimator.setDuration(ANIMATION_DURATION);
            insideButtonOffAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            insideButtonOffAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    insideButtonX = (int) animator.getAnimatedValue();
                    invalidate();
                }
            });
        }
        insideButtonOffAnimator.setIntValues(insideButtonX, 0);
        return insideButtonOffAnimator;
    }

    /**
     * 更新开关View选中状态
     */
    private void updateSwitchSelectedStatus() {
        // Runs from the handler after the delay. Each branch settles the status, sets the View's
        // selected state and notifies the listener.
        switch (switchStatus) {
            // Falls through, so a finishing animation and an already-ON status are handled alike.
            case SWITCHING_TO_ON:
                // 动画结束, 将变成`ON`
            case ON:
                switchStatus = SwitchStatus.ON;
                setSelected(true);
                // 回调
                {
                    if (this.listener != null) {
                        this.listener.switchChanged(true);
                    }
                }
                break;

            case SWITCHING_TO_OFF:
            case OFF:
                switchStatus = SwitchStatus.OFF;
                setSelected(false);
                // 回调
                {
                    if (this.listener != null) {
                        this.listener.switchChanged(false);
                    }
                }
                break;

            default:

        }
    }

    /**
     * 转换开关View
     */
    private void toggleSwitchView() {
        String value = "";

        // A settled status starts the opposite animation, and a status still switching is reversed
        // mid-way, so repeated clicks keep turning the switch around.
        switch (switchStatus) {
            case ON:
                this.switchStatus = SwitchStatus.SWITCHING_TO_OFF;
                value = "开启";
                break;

            case SWITCHING_TO_ON:
                this.switchStatus = SwitchStatus.SWITCHING_TO_OFF;
                value = "开启";
                break;

            case OFF:
                this.switchStatus = SwitchStatus.SWITCHING_TO_ON;
                value = "关闭";
                break;

            case SWITCHING_TO_OFF:
                this.switchStatus = SwitchStatus.SWITCHING_TO_ON;
                value = "关闭";
                break;

            default:

        }

        // 记录操作
        {
            // Each click is recorded with Behaviors, along with this view, a fixed action label
            // and the value chosen above.
            Behaviors.getInstance().insert(this, "点击", value);
        }

        // 更新动画
        updateAnimation();
    }

    /**
     * 更新动画
     */
    private void updateAnimation() {
        // 根据状态开启动画
        switch (switchStatus) {
            // Every call ends by rescheduling the settle message, so its delay counts from the
            // latest animation start.
            case SWITCHING_TO_ON:
                startOnAnimation();
                break;

            case SWITCHING_TO_OFF:
                startOffAnimation();
                break;

            default:

        }

        // 更新Handler控制
        updateHandler();
    }

    /**
     * Applies the settled colour and redraws; onDraw places the knob itself.
     */
    private void updateUi() {
        updateColor();
        invalidate();
    }

    /**
     * 更新内部按钮位置
     */
    private void updateInSideButtonX() {
        // Only settled statuses move the knob here; while switching, insideButtonX is left to the
        // running animator.
        switch (switchStatus) {
            case ON:
                insideButtonX = (int) getXTrans();
                break;

            case OFF:
                insideButtonX = 0;
                break;

            default:

        }
    }

    /**
     * 更新颜色
     */
    private void updateColor() {
        switch (switchStatus) {
            case ON:
                paint.setColor(this.selectedBackgroundColor);
                break;

            case OFF:
                paint.setColor(this.backgroundColor);
                break;

            default:
        }
    }

    /**
     * Removing any pending message first keeps at most one queued. Quick repeated toggles restart
     * the 250 ms wait, and the listener fires once, after the last toggle.
     */
    private void updateHandler() {
        if (handler.hasMessages(SWITCH_ON_AND_OFF)) {
            handler.removeMessages(SWITCH_ON_AND_OFF);
        }
        handler.sendEmptyMessageDelayed(SWITCH_ON_AND_OFF, ANIMATION_DURATION);
    }

    /**
     * Same one-message rule for UPDATE_UI; a delay of 0 still queues it behind work already
     * waiting on the main thread.
     */
    private void sendUpdateUiMessage() {
        if (handler.hasMessages(UPDATE_UI)) {
            handler.removeMessages(UPDATE_UI);
        }
        handler.sendEmptyMessageDelayed(UPDATE_UI, 0L);
    }
}
