/*
 * An activity observer that, after an activity is created, adds the Crop library name and version
 * to the LibraryViewer singleton. Its get() method returns this same instance.
 */
package com.brinorix.android.crop;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);

        LibraryViewer.getInstance().add(
                "Crop",
                "1.0.3"
        );

    }

    @Override
    public ActivityObserver get() {
        return this;
    }

}
