/*
 * On each activity creation, records this library's name and version with the library viewer and
 * hands Networks the application context. Network checks then work once any activity has been
 * created.
 */
package com.brinorix.android.network_util;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("NetworkUtil", "1.0.0");
        // Runs on every activity creation, so init is repeated; Networks keeps only the
        // application context, so the activity itself is not held.
        Networks.getInstance().init(activity.getApplicationContext());
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
