/*
 * Moves a view by its translation as the finger drags and reports a plain tap as a click. DOWN
 * records the raw screen point and the view's starting translation. MOVE switches to dragging once
 * either axis passes the touch slop and then follows the finger. UP fires the click only when no
 * drag began.
 */
package com.brinorix.android.block.gui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags the given view with the finger; a touch that does not move past the touch slop is a
 * click.
 */
public class TouchHandler implements View.OnTouchListener {

    public interface ClickListener {
        void onClick();
    }

    private final View movingView;
    private final ClickListener clickListener;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragging;

    public TouchHandler(View movingView, ClickListener clickListener) {
        this.movingView = movingView;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = movingView.getTranslationX();
                startY = movingView.getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the offset steady while the view moves under the
                // finger. With a slop of 8, dx 5 moves nothing and dx 12 sets the translation to
                // startX plus 12. Once dragging is true, later moves follow even inside the slop.
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    movingView.setTranslationX(startX + dx);
                    movingView.setTranslationY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && clickListener != null) {
                    clickListener.onClick();
                }
                return true;
            default:
                return false;
        }
    }
}
