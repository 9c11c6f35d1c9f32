/*
 * Ties the statistics client to activity lifecycles. Each activity creation records the library
 * name and a version with LibraryViewer and calls init, and each destruction calls destroy.
 */
package com.brinorix.android.store_statistical_analysis.client;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);

        LibraryViewer.getInstance().add("StoreStatisticalAnalysisClient","1.0.6");

        StoreStatisticalAnalysisClient.getInstance().init(activity);
    }

    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);

        // destroy only acts for the context that first initialized the client, so destroying any
        // other activity leaves the receiver registered.
        StoreStatisticalAnalysisClient.getInstance().destroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
