package com.brinorix.android.presentation_util;

import android.view.MotionEvent;

/**
 * Gets the touches of a presentation first; true consumes the event.
 */
public interface OnTouchListener {
    boolean onTouch(MotionEvent ev);
}
