/*
 * Lifecycle hook for the keyboard library. After each activity is created, it registers the
 * library name and version with LibraryViewer and keeps the system soft keyboard hidden. After a
 * configuration change, it restarts the KeyboardUsecase singleton. get() returns this observer for
 * IAutoArrow.
 */
package com.brinorix.android.keyboard_view;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.WindowManager;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.keyboard_view.keyboard_edittext.KeyboardUsecase;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("KeyboardView", "1.1.35");
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键盘
    }

    @Override
    public void afterConfigChange(Activity activity, Configuration configuration) {
        super.afterConfigChange(activity, configuration);
        // Runs after the superclass has handled the change, so the restart sees the new
        // configuration.
        KeyboardUsecase.getInstance().reStart();
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
