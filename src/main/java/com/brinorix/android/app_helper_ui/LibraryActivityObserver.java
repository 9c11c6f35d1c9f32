/*
 * Registers the "AppHelperUi" name and version with LibraryViewer and sets DefaultAppHelperUi as
 * AppHelper's UI after each activity is created. It has no destroy hook, so the UI stays set.
 */
package com.brinorix.android.app_helper_ui;

import android.app.Activity;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver
        implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("AppHelperUi", "1.0.26");
        AppHelper.getInstance().setUi(DefaultAppHelperUi.getInstance());
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
