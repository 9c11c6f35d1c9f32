/*
 * Draws a horizontal slider on a Canvas: a track between two margins, filled with a gradient up to
 * a round knob, with the current value above the knob and end values above and labels below both
 * ends. Styled attributes read in init set ranges, colors, sizes and margins, and onMeasure
 * derives the track geometry that both onDraw and the touch hit test read. Drags and D-pad
 * left/right keys move the knob through setValuePercent, which keeps value and valuePercent in
 * step within the limits. A main-thread Handler debounces these moves so the Callback hears only
 * the settled position.
 */
package com.brinorix.android.slide_control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brinorix.android.behavior.Behaviors;

public class SlideView extends View {

    /**
     * Used when the matching styled attribute is absent; with these defaults the knob starts
     * halfway along a 0 to 1 track, and the min/max limits equal the track ends.
     */
    private static final float DEFAULT_DOWN_VALUE = 0;
    private static final float DEFAULT_UP_VALUE = 1;
    private static final float DEFAULT_VALUE = 0.5f;
    private static final float DEFAULT_MIN_VALUE = 0;
    private static final float DEFAULT_MAX_VALUE = 1;

    /**
     * Passed to String.format with a single float, so 0.5 becomes "0.5"; the default locale
     * decides the decimal separator.
     */
    private static final String DEFAULT_FORMAT = "%.1f";
    /**
     * Used only inside the attribute branch of init, when the layout gives no label text.
     */
    private static final String DEFAULT_DOWN_LABEL = "最低值";
    private static final String DEFAULT_UP_LABEL = "最高值";

    /**
     * The what code of the debounced callback message; MESSAGE_DELAY is in milliseconds, so the
     * callback fires 100 ms after the last move or key step.
     */
    private static final int MESSAGE_MOVE = 1;
    private static final long MESSAGE_DELAY = 100;

    /**
     * One paint per text or shape, built once in init and reused on every draw; processBarPaint
     * alternates between a gradient shader and defaultColor.
     */
    private Paint downValueTextPaint;
    private Paint downLabelTextPaint;
    private Paint processBarPaint;
    private Paint valueTextPaint;
    private Paint upValueTextPaint;
    private Paint upLabelTextPaint;
    private Paint valueInnerCirclePaint;
    private Paint valueOuterCirclePaint;

    /**
     * valuePercent is the knob position, from 0 to 1. setValuePercent derives value as
     * downValue + valuePercent * (upValue - downValue). For example, with downValue 0, upValue 1 and percent
     * 0.5, the value is 0.5.
     */
    private float value;

    /**
     * Limits inside the track: setValuePercent pins value to [minValue, maxValue] even when the
     * knob is dragged past them.
     */
    private float minValue;
    private float maxValue;
    /**
     * Values at the left and right ends of the track, that is at percent 0 and 1; they are also
     * the end texts.
     */
    private float downValue;
    private float upValue;

    private int downValueColor;
    /**
     * Formatted texts are cached so onDraw needs no String.format; the setters and setFormat
     * refresh them.
     */
    private String downValueText;

    /********** 大中小圈 ************/

    private int downDotColor;
    private int valueCircleColor;
    private int valueInsideCircleColor;

    private String downLabel;
    private int downLabelColor;

    private String valueText;
    private int valueTextColor;

    private int upValueColor;
    private String upValueText;

    private int upDotColor;
    private String upLabel;
    private int upLabelColor;

    /**
     * Knob diameters in pixels; onDraw halves them for the radius, while the touch hit test uses
     * the full outer size as its tolerance.
     */
    private float valueOuterCircleSize;
    private float valueInnerCircleSize;

    private float valueTextSize;
    private float downValueTextSize;
    private float downDotSize;

    private float downLabelTextSize;

    private float upValueTextSize;
    private float upDotSize;
    private float upLabelTextSize;

    /**
     * Color of the unfilled track right of the knob and of its round end cap.
     */
    private int defaultColor;
    /**
     * Two gradient stops for the filled track, from the left margin to the knob.
     */
    private int[] colors;
    /**
     * The margins come from attributes, while lineTop, lineBottom and lineWidth are derived in
     * onMeasure from the measured size.
     */
    private float lineMarginLeft;
    private float lineMarginRight;
    private float lineWidth;
    private float lineTop;
    /**
     * Track thickness in pixels; half of it is the corner radius of the filled segment and the
     * radius of the right end cap.
     */
    private float lineGauge;
    private float lineBottom;

    /**
     * Vertical offsets from the view's centre line: value and end-value texts are drawn this far
     * above it, labels this far below.
     */
    private float valueTextMargin;
    private float downValueMargin;
    private float downLabelMargin;

    private float upValueMargin;
    private float upLabelMargin;
    /**
     * Knob position as a fraction of lineWidth, 0 at the left margin and 1 at the right; setValue
     * and setValuePercent clamp it to [0, 1], while init, setDownValue and setUpValue compute it
     * without clamping.
     */
    private float valuePercent;

    private String format = DEFAULT_FORMAT;
    /**
     * Touch-down coordinates kept for the record written on ACTION_UP, then reset to 0.
     */
    private float downX;
    private float downY;

    /**
     * Main-looper handler used to debounce Callback notifications.
     */
    private Handler handler;

    /**
     * Optional listener; while null, changes are not reported.
     */
    private Callback callback;

    /**
     * All four constructors funnel into init, passing zero for the style arguments they lack.
     */
    public SlideView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads attributes, builds paints and cached texts, then wires the debounce handler, touch
     * listener and focus background. When attrs is null the attribute block is skipped, so sizes,
     * colors, values and labels keep Java's zero or null defaults and only format keeps
     * DEFAULT_FORMAT.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Focusable so the view can receive D-pad key events in onKeyDown and show the focused
        // background.
        setFocusable(true);
        if (attrs != null) {
            // Merges XML attributes with the given default style attribute and resource; each read
            // below falls back to a color or dimension resource.
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.SlideView, defStyleAttr, defStyleRes);
            if (typedArray != null) {
                // getString returns null for a missing attribute, so the null checks substitute
                // the defaults.
                downLabel = typedArray.getString(R.styleable.SlideView_slide_view_down_label);
                if (downLabel == null) {
                    downLabel = DEFAULT_DOWN_LABEL;
                }

                upLabel = typedArray.getString(R.styleable.SlideView_slide_view_up_label);
                if (upLabel == null) {
                    upLabel = DEFAULT_UP_LABEL;
                }

                format = typedArray.getString(R.styleable.SlideView_slide_view_value_format);
                if (format == null) {
                    format = DEFAULT_FORMAT;
                }

                // Read as plain floats with no ordering check between them.
                downValue = typedArray.getFloat(R.styleable.SlideView_slide_view_down_value, DEFAULT_DOWN_VALUE);
                upValue = typedArray.getFloat(R.styleable.SlideView_slide_view_up_value, DEFAULT_UP_VALUE);
                value = typedArray.getFloat(R.styleable.SlideView_slide_view_value, DEFAULT_VALUE);
                minValue = typedArray.getFloat(R.styleable.SlideView_slide_view_min_value, DEFAULT_MIN_VALUE);
                maxValue = typedArray.getFloat(R.styleable.SlideView_slide_view_max_value, DEFAULT_MAX_VALUE);

                downValueColor = typedArray.getColor(R.styleable.SlideView_slide_view_down_value_color, ContextCompat.getColor(context, R.color.slide_view_down_value_color));
                downDotColor = typedArray.getColor(R.styleable.SlideView_slide_view_down_dot_color, ContextCompat.getColor(context, R.color.slide_view_down_dot_color));
                downLabelColor = typedArray.getColor(R.styleable.SlideView_slide_view_down_label_color, ContextCompat.getColor(context, R.color.slide_view_down_dot_color));

                valueTextColor = typedArray.getColor(R.styleable.SlideView_slide_view_value_label_color, ContextCompat.getColor(context, R.color.slide_view_down_value_color));
                valueInsideCircleColor = typedArray.getColor(R.styleable.SlideView_slide_view_value_circle_color, ContextCompat.getColor(context, R.color.slide_view_down_value_color));
                valueCircleColor = typedArray.getColor(R.styleable.SlideView_slide_view_value_circle_color, ContextCompat.getColor(context, R.color.widget_orange_color));

                upValueColor = typedArray.getColor(R.styleable.SlideView_slide_view_up_value_color, ContextCompat.getColor(context, R.color.slide_view_up_value_color));
                upDotColor = typedArray.getColor(R.styleable.SlideView_slide_view_up_dot_color, ContextCompat.getColor(context, R.color.slide_view_up_dot_color));
                upLabelColor = typedArray.getColor(R.styleable.SlideView_slide_view_up_label_color, ContextCompat.getColor(context, R.color.slide_view_up_label_color));

                colors = new int[]{
                        typedArray.getColor(R.styleable.SlideView_slide_view_value_label_color, ContextCompat.getColor(context, R.color.widget_transparent_color)),
                        typedArray.getColor(R.styleable.SlideView_slide_view_value_label_color, ContextCompat.getColor(context, R.color.widget_orange_color))};

                defaultColor = typedArray.getColor(R.styleable.SlideView_slide_view_value_label_color, ContextCompat.getColor(context, R.color.widget_gray_color));

                // getDimensionPixelSize yields whole pixels, stored in float fields for drawing.
                downValueTextSize =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_down_value_text_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_down_value_text_size));
                downDotSize = typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_down_dot_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_down_dot_size));

                downLabelTextSize =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_down_label_text_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_down_label_text_size));
        
                valueTextSize = typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_value_text_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_value_label_text_zie));
                valueInnerCircleSize =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_value_inner_circle_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_value_inner_circle_size));

                valueOuterCircleSize =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_value_outer_circle_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_value_outer_circle_size));

                upValueTextSize = typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_up_value_text_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_up_value_text_size));

                upDotSize = typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_up_dot_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_up_dot_size));

                upLabelTextSize =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_up_label_text_size, context.getResources().getDimensionPixelSize(R.dimen.slide_view_up_label_text_size));

                lineGauge = typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_line_gauge, context.getResources().getDimensionPixelSize(R.dimen.slide_view_line_gauge));


                valueTextMargin =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_value_text_margin, context.getResources().getDimensionPixelSize(R.dimen.slide_view_value_text_margin));

                downValueMargin =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_down_value_margin, context.getResources().getDimensionPixelSize(R.dimen.slide_view_down_value_margin));

                downLabelMargin =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_down_label_margin, context.getResources().getDimensionPixelSize(R.dimen.slide_view_down_label_margin));

                upValueMargin =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_up_value_margin, context.getResources().getDimensionPixelSize(R.dimen.slide_view_up_value_margin));

                upLabelMargin =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_up_label_margin, context.getResources().getDimensionPixelSize(R.dimen.slide_view_up_label_margin));



                lineMarginLeft =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_line_margin_left, context.getResources().getDimensionPixelSize(R.dimen.slide_view_line_margin_left));

                lineMarginRight =
                        typedArray.getDimensionPixelSize(R.styleable.SlideView_slide_view_line_margin_right, context.getResources().getDimensionPixelSize(R.dimen.slide_view_line_margin_right));

                // Not clamped here. With the defaults this is (0.5 - 0) / (1 - 0) = 0.5.
                valuePercent = (value - downValue) / (upValue - downValue);

                // Released once every attribute has been read; the typed array must not be used
                // afterwards.
                typedArray.recycle();
            }
        }

        // Text paints center horizontally, so each drawText x in onDraw is the middle of the text.
        downValueTextPaint = new Paint();
        // 设置横向居中
        downValueTextPaint.setTextAlign(Paint.Align.CENTER);
        downValueTextPaint.setTextSize(downValueTextSize);
        downValueTextPaint.setColor(downValueColor);
        downValueTextPaint.setAntiAlias(true);

        downLabelTextPaint = new Paint();
        // 设置横向居中
        downLabelTextPaint.setTextAlign(Paint.Align.CENTER);
        downLabelTextPaint.setTextSize(downLabelTextSize);
        downLabelTextPaint.setColor(downLabelColor);
        downLabelTextPaint.setAntiAlias(true);

        // Its color and shader are set during each draw rather than here.
        processBarPaint = new Paint();
        // 设置横向居中
        processBarPaint.setTextAlign(Paint.Align.CENTER);
        processBarPaint.setTextSize(downValueTextSize);
        processBarPaint.setAntiAlias(true);

        valueTextPaint = new Paint();
        // 设置横向居中
        valueTextPaint.setTextAlign(Paint.Align.CENTER);

        valueTextPaint.setTextSize(valueTextSize);
        valueTextPaint.setColor(valueTextColor);
        valueTextPaint.setAntiAlias(true);

        upValueTextPaint = new Paint();
        // 设置横向居中
        upValueTextPaint.setTextAlign(Paint.Align.CENTER);
        upValueTextPaint.setTextSize(upValueTextSize);
        upValueTextPaint.setColor(upValueColor);
        upValueTextPaint.setAntiAlias(true);

        upLabelTextPaint = new Paint();
        // 设置横向居中
        upLabelTextPaint.setTextAlign(Paint.Align.CENTER);
        upLabelTextPaint.setTextSize(upLabelTextSize);
        upLabelTextPaint.setColor(upLabelColor);
        upLabelTextPaint.setAntiAlias(true);

        // Filled circle paints for the knob; the inner one is drawn over the outer one.
        valueInnerCirclePaint = new Paint();
        valueInnerCirclePaint.setStyle(Paint.Style.FILL);
        valueInnerCirclePaint.setColor(valueInsideCircleColor);
        valueInnerCirclePaint.setAntiAlias(true);

        valueOuterCirclePaint = new Paint();
        valueOuterCirclePaint.setStyle(Paint.Style.FILL);
        valueOuterCirclePaint.setColor(valueCircleColor);
        valueOuterCirclePaint.setAntiAlias(true);

        // Cached texts start from the format read above.
        downValueText = String.format(format, downValue);
        valueText = String.format(format, value);
        upValueText = String.format(format, upValue);
        // Bound to the main looper, so the callback runs on the UI thread whichever thread sent
        // the message.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MESSAGE_MOVE) {
                    if (callback != null) {
                        // The value is recomputed from valuePercent with the same mapping as
                        // setValuePercent, so it matches the limited value: with range 0 to 1 and
                        // percent 0.2 it reports 0.2.
                        callback.onPercentChange(valuePercent, (downValue + valuePercent * (upValue - downValue)));
                    }
                }
            }
        };

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press counts only within valueOuterCircleSize horizontally of the knob
                        // centre; e.g. lineMarginLeft 20, lineWidth 200, percent 0.5 and outer
                        // size 30 accept x from 90 to 150. Returning false means the rest of the
                        // gesture is not delivered to this listener.
                        if (x < (valuePercent * lineWidth + lineMarginLeft - valueOuterCircleSize)
                                || x > (valuePercent * lineWidth + lineMarginLeft + valueOuterCircleSize)) {
                            return false;
                        }
                        // Stops a scrolling parent from taking over the drag; the start position
                        // is stored only when the parent is a ViewGroup.
                        if (getParent() instanceof ViewGroup) {
                            ((ViewGroup) getParent()).requestDisallowInterceptTouchEvent(true);
                            downX = event.getX();
                            downY = event.getY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Maps the finger to a track fraction; e.g. x 170 with margin 20 and width
                        // 200 gives 0.75, and positions off the track are clamped by
                        // setValuePercent.
                        float percent = (x - lineMarginLeft) / lineWidth;
                        setValuePercent(percent);

                        // Debounce: any pending notice is dropped and a new one scheduled, so a
                        // continuous drag reports once, MESSAGE_DELAY after the last move.
                        if (handler.hasMessages(MESSAGE_MOVE)) {
                            handler.removeMessages(MESSAGE_MOVE);
                        }
                        handler.sendEmptyMessageDelayed(MESSAGE_MOVE, MESSAGE_DELAY);

                        break;
                    case MotionEvent.ACTION_UP:
                        // The gesture is recorded with its start and end coordinates and the
                        // stored start is cleared, both only when the parent is a ViewGroup.
                        if (getParent() instanceof ViewGroup) {
                            ((ViewGroup) getParent()).requestDisallowInterceptTouchEvent(true);

                            //事件埋点
                            Behaviors.getInstance().insert(SlideView.this, "滑动", "从 x=" + downX + "," + "y=" + downY + "—— x=" + event.getX()+",y="+event.getY());
                            downX = 0;
                            downY = 0;
                        }
                        break;
                    default:
                        break;
                }
                // Every action not rejected at ACTION_DOWN is consumed.
                return true;
            }
        });

        // 获取焦点时显示描边背景
        StateListDrawable stateListDrawable = new StateListDrawable();

        // 构造个新的Drawable指定，默认Drawable的Shape
        GradientDrawable defaultBackgroundDrawable = new GradientDrawable();

        // Focus 状态的Drawable对象
        GradientDrawable focusBackgroundDrawable = new GradientDrawable();
        // Focus描边色彩和透明度
        focusBackgroundDrawable.setStroke(2, getContext().getResources().getColor(com.brinorix.android.ui.widget.R.color.widget_focus_stroke));
        int stateFocused = android.R.attr.state_focused;
        int stateEnabled = android.R.attr.state_enabled;

        // The focused entry is added first because a StateListDrawable uses the first matching
        // entry; in the other order the enabled entry would also match a focused view and hide the
        // stroke.
        stateListDrawable.addState(new int[]{stateFocused}, focusBackgroundDrawable);
        // This drawable has no stroke or fill, so an unfocused view shows no background.
        stateListDrawable.addState(new int[]{stateEnabled}, defaultBackgroundDrawable);
        setBackground(stateListDrawable);
    }

    /**
     * D-pad left and right move the knob by 0.05 of the track, pre-clamped to [0, 1], then pass
     * through setValuePercent so min/max limits still apply; the callback is debounced as for
     * dragging, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Example: percent 0.03 would become -0.02, so it is set to 0.
            setValuePercent((valuePercent - 0.05f) < 0 ? 0 : (valuePercent - 0.05f));

            if (handler.hasMessages(MESSAGE_MOVE)) {
                handler.removeMessages(MESSAGE_MOVE);
            }
            handler.sendEmptyMessageDelayed(MESSAGE_MOVE, MESSAGE_DELAY);

            // Returning true consumes the key, so it does not also move focus out of the view.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            setValuePercent((valuePercent + 0.05f) > 1 ? 1 : (valuePercent + 0.05f));

            if (handler.hasMessages(MESSAGE_MOVE)) {
                handler.removeMessages(MESSAGE_MOVE);
            }
            handler.sendEmptyMessageDelayed(MESSAGE_MOVE, MESSAGE_DELAY);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Paints back to front: filled track, unfilled track, end cap, knob, then texts, all placed
     * around the vertical centre valueY.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Knob centre; e.g. margin 20, width 200 and percent 0.25 put it at x 70.
        float valueX = lineMarginLeft + (valuePercent * lineWidth);
        float valueY = viewHeight / 2f;

        // A new gradient each frame because it ends at the current knob; MIRROR reflects the
        // colors beyond that end point.
        Shader strokeShader = new LinearGradient(0, 0, valueX, valueY, colors, null, Shader.TileMode.MIRROR);
        processBarPaint.setShader(strokeShader);
        //画进度条
        canvas.drawRoundRect(lineMarginLeft, lineTop, valueX, lineBottom, lineGauge / 2, lineGauge / 2, processBarPaint);

        // The shader must be cleared, otherwise it would override defaultColor for the rest of the
        // track.
        processBarPaint.setShader(null);
        processBarPaint.setColor(defaultColor);
        // Unfilled part as a plain rectangle from the knob to the right margin.
        canvas.drawRect(valueX, lineTop, viewWidth - lineMarginRight, lineBottom, processBarPaint);

        // Rounds the right end of the track with a cap of radius lineGauge / 2 centred on the
        // track end.
        canvas.drawCircle(viewWidth - lineMarginRight, valueY - 0.5F, (lineGauge / 2), processBarPaint);

        //画圈
        canvas.drawCircle(valueX, valueY, valueOuterCircleSize / 2, valueOuterCirclePaint);
        // When the inner diameter is smaller, the outer color shows as a ring around it.
        canvas.drawCircle(valueX, valueY, valueInnerCircleSize / 2, valueInnerCirclePaint);

        // Widths are measured to keep the end values from overlapping the value text, which
        // follows the knob.
        float valueTextWidth = valueTextPaint.measureText(valueText);
        float downValueTextWidth = downValueTextPaint.measureText(downValueText);
        float upValueTextWidth = upValueTextPaint.measureText(upValueText);

        canvas.drawText(valueText, valueX, valueY - valueTextMargin, valueTextPaint);
        // The left end value is shown only when its right edge plus a 10 px gap lies left of the
        // value text; e.g. margin 20, end text 30 wide and value text 40 wide at knob x 70 give 45
        // < 50, so it is drawn.
        if (lineMarginLeft + (downValueTextWidth / 2) + 10 < valueX - (valueTextWidth / 2)) {
            canvas.drawText(downValueText, lineMarginLeft, valueY - downValueMargin, downValueTextPaint);
        }
        // The same test mirrored for the right end value against the value text's right edge.
        if ((viewWidth - lineMarginRight - (upValueTextWidth / 2) - 10) > (valueX + (valueTextWidth / 2))) {
            canvas.drawText(upValueText, viewWidth - lineMarginRight, valueY - upValueMargin, upValueTextPaint);
        }

        // Labels are skipped when null or empty, as after construction without attributes or
        // setDownLabel(null).
        if (downLabel != null && downLabel.length() > 0) {
            canvas.drawText(downLabel, lineMarginLeft, valueY + downLabelMargin, downLabelTextPaint);
        }
        if (upLabel != null && upLabel.length() > 0) {
            canvas.drawText(upLabel, viewWidth - lineMarginRight, valueY + upLabelMargin, upLabelTextPaint);
        }
    }

    /**
     * Derives the track from the measured size; onDraw and the touch hit test read these fields,
     * so they are zero until the first measure. E.g. height 100 and gauge 6 give lineTop 47 and
     * lineBottom 53.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float viewHeight = getMeasuredHeight();

        lineTop = (viewHeight - lineGauge) / 2;
        lineBottom = lineTop + lineGauge;
        // The track spans the width minus both margins; width 240 with margins of 20 each gives
        // 200.
        lineWidth = getMeasuredWidth() - lineMarginRight - lineMarginLeft;
    }

    /**
     * postInvalidate schedules a redraw and may be called off the UI thread.
     */
    public void setDownLabel(String downLabel) {
        this.downLabel = downLabel;
        postInvalidate();
    }

    public void setUpLabel(String upLabel) {
        this.upLabel = upLabel;
        postInvalidate();
    }

    /**
     * 设置最小值
     */
    public void setDownValue(float downValue) {
        // Keeps value and moves the knob to its new fraction, unclamped; e.g. value 0.5 with range
        // 0.6 to 1 gives percent -0.25.
        this.downValue = downValue;
        this.downValueText = String.format(format, downValue);
        this.valuePercent = (this.value - downValue) / (upValue - downValue);
        postInvalidate();
    }

    /**
     * 设置最大值
     */
    public void setUpValue(float upValue) {
        // Keeps value and moves the knob to its new fraction, unclamped, as in setDownValue.
        this.upValue = upValue;
        this.upValueText = String.format(format, upValue);
        this.valuePercent = (this.value - downValue) / (upValue - downValue);
        postInvalidate();
    }

    /**
     * Stores value as given and clamps only the knob fraction; min/max limits are not applied and
     * the Callback is not notified. E.g. range 0 to 1 and value 1.5 keep value 1.5 and its text
     * while the knob sits at the right end.
     */
    public void setValue(float value) {
        this.value = value;
        valuePercent = (this.value - downValue) / (upValue - downValue);
        if (valuePercent < 0) {
            valuePercent = 0;
        }
        if (valuePercent > 1) {
            valuePercent = 1;
        }

        this.valueText = String.format(format, value);
        postInvalidate();
    }

    /**
     * Clamps the fraction to [0, 1], maps it to a value, and if that value lies outside [minValue,
     * maxValue] pins it to the limit and moves the knob back to match. E.g. range 0 to 1, minValue
     * 0.2 and percent 0.1 give value 0.2 and percent 0.2. It does not notify the Callback itself.
     */
    public void setValuePercent(float valuePercent) {
        if (valuePercent < 0) {
            valuePercent = 0;
        }
        if (valuePercent > 1) {
            valuePercent = 1;
        }
        float currentValue = downValue + valuePercent * (upValue - downValue);
        if (currentValue < minValue) {
            value = minValue;
            this.valuePercent = (minValue - downValue) / (upValue - downValue);
        } else if (currentValue > maxValue) {
            value = maxValue;
            this.valuePercent = (maxValue - downValue) / (upValue - downValue);
        } else {
            value = currentValue;
            this.valuePercent = valuePercent;
        }
        this.valueText = String.format(format, value);
        postInvalidate();
    }

    /**
     * All three cached texts are rebuilt; the format must accept a single float argument, or
     * String.format throws an IllegalFormatException.
     */
    public void setFormat(String format) {
        this.format = format;

        this.downValueText = String.format(format, downValue);
        this.valueText = String.format(format, value);
        this.upValueText = String.format(format, upValue);
        postInvalidate();
    }

    /**
     * Replaces any earlier listener; the handler reads the field when the message runs, so the
     * listener set at that moment is the one notified.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * After a drag or key step this is the limited value; after setValue it is exactly the number
     * passed in.
     */
    public float getValue() {
        return value;
    }

    /**
     * Only stored: the limit takes effect on the next setValuePercent call and triggers no redraw.
     */
    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * percent is from 0 to 1. value is downValue + percent * (upValue - downValue).
     */
    public interface Callback {

        /**
         * Called on the main thread MESSAGE_DELAY after the last drag move or D-pad step; direct
         * calls to setValue or setValuePercent do not trigger it.
         */
        void onPercentChange(float percent, float value);
    }
}
