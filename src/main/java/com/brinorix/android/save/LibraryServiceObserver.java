/*
 * After a service is created, registers a "Save" entry with LibraryViewer and initializes Save
 * with that service; before destruction, calls Save.destroy ahead of the superclass. get hands
 * this observer itself to IAutoArrow.
 */
package com.brinorix.android.save;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("Save", "1.0.50");
        Save.getInstance().init(service);
    }

    @Override
    public void beforeDestroy(Service service) {
        Save.getInstance().destroy(service);
        super.beforeDestroy(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }

}
