/*
 * Reports the library name "DiskLruCache" with a fixed version string to the shared LibraryViewer
 * instance each time a service is created, and returns itself from get as the ServiceObserver to
 * use.
 */
package com.brinorix.android.disk_lru_cache;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("DiskLruCache", "2.0.8");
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
