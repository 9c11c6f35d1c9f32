/*
 * After each activity is created, this observer registers the Privacy library and its version with
 * LibraryViewer and then initialises the Privacy singleton with that activity. get returns the
 * observer itself.
 */
package com.brinorix.android.privacy;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);

        LibraryViewer.getInstance().add("Privacy", "1.0.10");

        Privacy.getInstance().init(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
