/*
 * After an activity is created, this observer records this blur library's name and version with
 * the shared library viewer. Destroy handling just defers to the base class.
 */
package com.brinorix.android.blur_view;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
    }

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("RealtimeBlurView", "1.2.10");
    }

    /**
     * Returns this instance as the ActivityObserver that the injection contract asks for.
     */
    @Override
    public ActivityObserver get() {
        return this;
    }
}
