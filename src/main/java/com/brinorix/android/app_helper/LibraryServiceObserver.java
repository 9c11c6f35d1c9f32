/*
 * Mirrors the activity observer for services: it registers with LibraryViewer and initialises
 * AppHelper after each service is created. It calls destroy in beforeDestroy, while the service is
 * still live, not afterwards.
 */
package com.brinorix.android.app_helper;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver
        implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("AppHelper", "1.0.26");
        AppHelper.getInstance().init(service);
    }

    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);
        AppHelper.getInstance().destroy(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
