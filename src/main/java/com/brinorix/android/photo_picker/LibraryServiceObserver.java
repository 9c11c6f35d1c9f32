/*
 * Starts the PhotoPicker library when a Service is created. After the base afterCreate, it records
 * the library name and version with LibraryViewer and initializes PhotoPicker with that Service.
 */
package com.brinorix.android.photo_picker;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public ServiceObserver get() {
        return this;
    }

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);

        LibraryViewer.getInstance().add("PhotoPicker", "1.0.13");
        PhotoPicker.getInstance().init(service);
    }
}
