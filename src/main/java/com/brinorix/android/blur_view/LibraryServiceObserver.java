/*
 * After a service is created, this observer records this blur library's name and version with the
 * shared library viewer. Destroy handling just defers to the base class.
 */
package com.brinorix.android.blur_view;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);
    }

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("RealtimeBlurView", "1.2.10");
    }

    /**
     * Returns this instance as the ServiceObserver that the injection contract asks for.
     */
    @Override
    public ServiceObserver get() {
        return this;
    }
}
