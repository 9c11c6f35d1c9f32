/*
 * Service observer that registers this library's name and version with LibraryViewer each time a
 * service is created.
 */
package com.brinorix.android.system_ui_util;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("SystemUiUtil", "1.0.0");
    }

    @Override
    public ServiceObserver get() {
        // Provides this observer itself as the IAutoArrow value.
        return this;
    }
}
