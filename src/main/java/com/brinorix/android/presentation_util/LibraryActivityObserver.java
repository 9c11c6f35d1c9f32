/*
 * Drives PresentationApp from activity lifecycle hooks, registered through IAutoArrow. On creation
 * it records the library with LibraryViewer and initializes PresentationApp with the activity.
 * Each resume shows the second-display presentation, and before destruction it is hidden first,
 * then PresentationApp is destroyed.
 */
package com.brinorix.android.presentation_util;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("PresentationUtil", "1.0.95");
        PresentationApp.getInstance().init(activity);
    }

    @Override
    public void afterResume(Activity activity) {
        super.afterResume(activity);
        PresentationApp.getInstance().showSecondDisplayPresentation();
    }

    @Override
    public void beforePause(Activity activity) {
        // Only the base behavior runs; the presentation stays up across pause.
        super.beforePause(activity);
    }

    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
        PresentationApp.getInstance().hideSecondDisplayPresentation();
        PresentationApp.getInstance().destroy();
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
