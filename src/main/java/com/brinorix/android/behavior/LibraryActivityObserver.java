/*
 * Activity observer that, after each activity is created, registers the Behavior library's name
 * and version strings with LibraryViewer and calls RoomBehaviorGateway.init. Its get method
 * returns the observer itself for IAutoArrow.
 */
package com.brinorix.android.behavior;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.behavior.repository.RoomBehaviorGateway;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("Behavior", "1.0.16");
        RoomBehaviorGateway.getInstance().init();
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
