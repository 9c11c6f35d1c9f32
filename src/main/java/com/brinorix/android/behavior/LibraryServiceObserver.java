/*
 * Service observer that, after each service is created, registers the Behavior library's name and
 * version strings with LibraryViewer and calls RoomBehaviorGateway.init. Its get method returns
 * the observer itself for IAutoArrow.
 */
package com.brinorix.android.behavior;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.behavior.repository.RoomBehaviorGateway;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver>{

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("Behavior", "1.0.16");
        RoomBehaviorGateway.getInstance().init();
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
