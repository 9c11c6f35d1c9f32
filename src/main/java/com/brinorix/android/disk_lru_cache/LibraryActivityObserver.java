/*
 * Reports the library name "DiskLruCache" with a fixed version string to the shared LibraryViewer
 * instance each time an activity is created, and returns itself from get as the ActivityObserver
 * to use.
 */
package com.brinorix.android.disk_lru_cache;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("DiskLruCache", "2.0.8");
    }

    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
