/*
 * After each activity is created, this observer registers the Cipher library and its version with
 * the LibraryViewer singleton, and it returns itself from get for the auto-inject interface.
 */
package com.brinorix.android.cipher;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("Cipher", "1.0.40");
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
