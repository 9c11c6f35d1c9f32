/*
 * Does the same as the Activity observer for Services: it registers the library with LibraryViewer
 * and initializes Toast from the created Service.
 */
package com.brinorix.android.toast;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("Toast", "1.0.9");

        // A no-op if an Activity or another Service already initialized Toast.
        Toast.getInstance().init(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
