/*
 * Registers this library's group, name and version from BuildConfig with the LibraryViewer
 * singleton whenever afterCreate runs for an activity, after the base observer's own handling.
 * Through IAutoArrow, get hands back this same observer.
 */
package com.brinorix.android.confirm_dialog;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);

        LibraryViewer.getInstance().add(
                BuildConfig.LIB_GROUP_NAME,
                BuildConfig.LIB_NAME,
                BuildConfig.LIB_VERSION_NAME
        );
    }


    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
    }

    /**
     * Returns the observer itself rather than a new instance.
     */
    @Override
    public ActivityObserver get() {
        return this;
    }
}
