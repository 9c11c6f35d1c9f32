/*
 * Ties the statistics client to service lifecycles. Each service creation records the library name
 * and a version with LibraryViewer and calls init, and each destruction calls destroy.
 */
package com.brinorix.android.store_statistical_analysis.client;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);

        LibraryViewer.getInstance().add("StoreStatisticalAnalysisClient","1.0.6");

        // If an activity or another service already initialized the client, this call does
        // nothing, and the receiver stays bound to that earlier context.
        StoreStatisticalAnalysisClient.getInstance().init(service);
    }

    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);

        StoreStatisticalAnalysisClient.getInstance().destroy(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
