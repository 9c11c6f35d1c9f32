/*
 * Service lifecycle hook that registers the keyboard library's name and version with LibraryViewer
 * after each service is created. Unlike the activity observer, it changes no window or keyboard
 * state, and get() returns this observer for IAutoArrow.
 */
package com.brinorix.android.keyboard_view;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("KeyboardView", "1.1.35");
    }

    @Override
    public ServiceObserver get() {
        return this;
    }

}
