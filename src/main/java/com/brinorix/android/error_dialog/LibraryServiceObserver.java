/*
 * Service observer that reports this library's group, name and version from BuildConfig to
 * LibraryViewer after each service is created. get returns the observer itself to meet the
 * IAutoArrow contract.
 */
package com.brinorix.android.error_dialog;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        // This runs after super, on every afterCreate callback, so the report is repeated for each
        // service rather than made once.
        LibraryViewer.getInstance().add(
                BuildConfig.LIB_GROUP_NAME,
                BuildConfig.LIB_NAME,
                BuildConfig.LIB_VERSION_NAME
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
