/*
 * Hooks the keyboard helper into the activity lifecycle. On create it registers the library with
 * the library viewer and hands the activity to KeyboardUtil. Before each touch dispatch it lets
 * KeyboardUtil check the touch.
 */
package com.brinorix.android.keyboard_util;

import android.app.Activity;
import android.view.MotionEvent;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("KeyboardUtil", "1.0.0");
        KeyboardUtil.getInstance().init(activity);
    }

    /**
     * Hides the keyboard when a touch lands outside the focused input; never consumes the event.
     */
    @Override
    public boolean beforeDispatchTouchEvent(Activity activity, MotionEvent event) {
        // Re-init on every touch keeps the helper pointed at the activity that is receiving input.
        KeyboardUtil.getInstance().init(activity);
        KeyboardUtil.getInstance().onTouch(event);
        return false;
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
