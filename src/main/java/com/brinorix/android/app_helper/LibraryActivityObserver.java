/*
 * Ties AppHelper to the activity lifecycle. After each activity is created it registers the
 * "AppHelper" name and version with LibraryViewer and initialises AppHelper with that activity.
 * After each activity is destroyed it calls destroy with the same activity.
 */
package com.brinorix.android.app_helper;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver
        implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("AppHelper", "1.0.26");
        AppHelper.getInstance().init(activity);
    }

    @Override
    public void afterDestroy(Activity activity) {
        super.afterDestroy(activity);
        AppHelper.getInstance().destroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
