/*
 * Draws a list of labels as a vertical wheel: the label at selected sits in the middle, and up to
 * three neighbours each way shrink and fade with distance. Touch drags shift offset, and each half
 * row of travel steps selected one place, wrapping at the ends when looping is on. On lift or
 * cancel the offset snaps back to zero and the listener receives the final label and index.
 * setDataList resets the choice to the first label, so setSelected must come after it.
 */
package com.torvetix.jiahongfunds.View.DatePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel column: the chosen label in the middle, its neighbours above and below; dragging moves the
 * choice and the listener hears it when the finger lifts.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> dataList = new ArrayList<>();
    /**
     * Index into dataList of the middle label; kept in range by setSelected and by the touch
     * loops.
     */
    private int selected;
    /**
     * Vertical drag in pixels not yet turned into a step; the touch loops keep it within half a
     * row unless an end of a non-looping list stops them.
     */
    private float offset;
    private float lastY;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private OnSelectListener onSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setDataList(List<String> list) {
        // Copies the caller's list, so later changes to that list do not reach the wheel; null
        // gives an empty wheel.
        dataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setSelected(int position) {
        if (position >= 0 && position < dataList.size()) {
            selected = position;
            offset = 0;
            invalidate();
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
    }

    public void startAnim() {
        invalidate();
    }

    public void onDestroy() {
        onSelectListener = null;
    }

    private float itemHeight() {
        // Five rows share the height; onDraw draws seven, so partly visible rows slide in while
        // dragging.
        return getHeight() / 5f;
    }

    private int index(int i) {
        int n = dataList.size();
        // With looping, n = 12 and i = -1 give ((-1 % 12) + 12) % 12 = 11; without it i comes back
        // unchanged, and onDraw skips it when out of range.
        return canScrollLoop && n > 0 ? ((i % n) + n) % n : i;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float center = getHeight() / 2f;
        for (int d = -3; d <= 3; d++) {
            int i = index(selected + d);
            if (i < 0 || i >= dataList.size()) {
                continue;
            }
            float y = center + d * h + offset;
            // 0 at the centre, 1 at half the height away or more; e.g. height 200, d = 1, offset
            // 0: h = 40, y = 140, distance 0.4, text size 17.6, alpha 183.
            float distance = Math.min(1f, Math.abs(y - center) / center);
            paint.setTextSize(h * 0.5f * (1 - 0.3f * distance));
            paint.setColor(d == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // setColor also sets alpha from the colour, so the fade has to be applied after it.
            paint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs on y.
            canvas.drawText(dataList.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) {
            // Locked or empty wheels leave touches to View's default handling.
            return super.onTouchEvent(event);
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each half row of downward drag steps back one label and takes a row off offset:
                // h = 40 and offset 50 give selected - 1 and offset 10.
                while (offset > h / 2 && (canScrollLoop || selected > 0)) {
                    selected = index(selected - 1);
                    offset -= h;
                }
                while (offset < -h / 2 && (canScrollLoop || selected < dataList.size() - 1)) {
                    selected = index(selected + 1);
                    offset += h;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    // Reports even when the drag ended on the same label it started on.
                    onSelectListener.onSelect(this, dataList.get(selected), selected);
                }
                break;
            default:
                break;
        }
        // Returning true keeps MOVE and UP events coming after DOWN.
        return true;
    }
}
