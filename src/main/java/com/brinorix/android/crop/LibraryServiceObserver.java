/*
 * A service observer that, after a service is created, adds the Crop library name and version to
 * the LibraryViewer singleton. Its get() method returns this same instance.
 */
package com.brinorix.android.crop;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);

        LibraryViewer.getInstance().add(
                "Crop",
                "1.0.3"
        );

    }

    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);

    }

    @Override
    public ServiceObserver get() {
        return this;
    }

}
