/*
 * After each service is created, this observer registers the Privacy library and its version with
 * LibraryViewer and then initialises the Privacy singleton with that service. get returns the
 * observer itself.
 */
package com.brinorix.android.privacy;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);

        LibraryViewer.getInstance().add("Privacy", "1.0.10");

        Privacy.getInstance().init(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
