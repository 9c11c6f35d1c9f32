/*
 * Runs after each Activity is created: it registers this library's name and version with
 * LibraryViewer and initializes the Toast singleton.
 */
package com.brinorix.android.toast;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("Toast", "1.0.9");

        // Only the first init takes effect, so the first Activity's Context is the one Toast
        // keeps.
        Toast.getInstance().init(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
