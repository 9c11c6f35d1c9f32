/*
 * Starts the PhotoPicker library when an Activity is created. After the base afterCreate, it
 * records the library name and version with LibraryViewer and initializes PhotoPicker with that
 * Activity.
 */
package com.brinorix.android.photo_picker;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public ActivityObserver get() {
        return this;
    }

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);

        LibraryViewer.getInstance().add("PhotoPicker", "1.0.13");
        PhotoPicker.getInstance().init(activity);
    }
}
