/*
 * Activity observer that ties SystemUiUtil to the activity lifecycle: it is set up on create,
 * refreshed on resume and given every touch before dispatch.
 */
package com.brinorix.android.system_ui_util;

import android.app.Activity;
import android.view.MotionEvent;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        // Runs on every activity creation, so the name and version reach LibraryViewer once per
        // activity.
        LibraryViewer.getInstance().add("SystemUiUtil", "1.0.0");
        SystemUiUtil.getInstance().onCreate(activity);
    }

    @Override
    public void afterResume(Activity activity) {
        super.afterResume(activity);
        SystemUiUtil.getInstance().onResume();
    }

    @Override
    public boolean beforeDispatchTouchEvent(Activity activity, MotionEvent event) {
        SystemUiUtil.getInstance().onTouch(event);
        // The touch is only observed; false is returned whatever SystemUiUtil does with it.
        return false;
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
