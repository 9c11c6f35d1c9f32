// Stand-in for pattern-lock's PatternLockView (com.itsxtt): a 3 x 3 grid of dots joined by the finger;
// reports the dots drawn (0-8, row by row) to its OnPatternListener, shows a refused pattern in red
// for a moment, then clears.
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {
    private final ArrayList<Integer> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private float touchX, touchY;
    private boolean drawing;
    private boolean error;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float cx(int dot) {
        return (getWidth() - cell() * 3) / 2 + cell() * (dot % 3 + 0.5f);
    }

    private float cy(int dot) {
        return (getHeight() - cell() * 3) / 2 + cell() * (dot / 3 + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clear);
                pattern.clear();
                error = false;
                drawing = true;
                if (listener != null) listener.onStarted();
                hit();
                break;
            case MotionEvent.ACTION_MOVE:
                hit();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                if (!pattern.isEmpty()) {
                    error = listener != null && !listener.onComplete(new ArrayList<>(pattern));
                    postDelayed(clear, error ? 1000 : 300);
                }
                break;
        }
        invalidate();
        return true;
    }

    private final Runnable clear = () -> {
        pattern.clear();
        error = false;
        invalidate();
    };

    private void hit() {
        for (int dot = 0; dot < 9; dot++) {
            if (!pattern.contains(dot) && Math.hypot(touchX - cx(dot), touchY - cy(dot)) < cell() * 0.3f) {
                pattern.add(dot);
                if (listener != null) listener.onProgress(new ArrayList<>(pattern));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = error ? Color.parseColor("#F53F3F") : Color.parseColor("#3F7CF5");
        linePaint.setColor(color);
        for (int i = 1; i < pattern.size(); i++) {
            canvas.drawLine(cx(pattern.get(i - 1)), cy(pattern.get(i - 1)), cx(pattern.get(i)), cy(pattern.get(i)), linePaint);
        }
        if (drawing && !pattern.isEmpty()) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(cx(last), cy(last), touchX, touchY, linePaint);
        }
        for (int dot = 0; dot < 9; dot++) {
            boolean selected = pattern.contains(dot);
            dotPaint.setColor(selected ? color : Color.parseColor("#C8C8C8"));
            canvas.drawCircle(cx(dot), cy(dot), cell() * (selected ? 0.12f : 0.08f), dotPaint);
        }
    }

    public interface OnPatternListener {
        void onStarted();

        void onProgress(ArrayList<Integer> ids);

        /** Returns whether the pattern is accepted; a refused one is shown in red. */
        boolean onComplete(ArrayList<Integer> ids);
    }
}
