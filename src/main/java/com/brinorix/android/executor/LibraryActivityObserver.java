/*
 * Activity observer that passes a hard-coded name and version to LibraryViewer after each activity
 * is created, using the two-argument add with no group. get returns the observer itself.
 */
package com.brinorix.android.executor;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("Executor", "1.0.18");
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
