/*
 * Service observer that passes a hard-coded name and version to LibraryViewer after each service
 * is created, using the two-argument add with no group. get returns the observer itself.
 */
package com.brinorix.android.executor;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("Executor", "1.0.18");
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
