/*
 * When a service is created, this observer lists BroadcastManager in LibraryViewer and initializes
 * BroadcastManager with the application context; get returns the observer itself.
 */
package com.brinorix.android.broadcast_manager;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        // Runs after every service creation, so the init call and its INITED notice repeat for
        // each service.
        LibraryViewer.getInstance().add("BroadcastManager", "1.0.0");
        BroadcastManager.getInstance().init(service.getApplicationContext());
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
