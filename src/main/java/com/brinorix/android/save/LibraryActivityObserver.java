/*
 * After an activity is created, registers a "Save" entry with LibraryViewer and initializes Save
 * with that activity; before destruction, calls Save.destroy ahead of the superclass. get hands
 * this observer itself to IAutoArrow.
 */
package com.brinorix.android.save;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("Save", "1.0.50");
        Save.getInstance().init(activity);
    }

    @Override
    public void beforeDestroy(Activity activity) {
        Save.getInstance().destroy(activity);
        super.beforeDestroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }

}
