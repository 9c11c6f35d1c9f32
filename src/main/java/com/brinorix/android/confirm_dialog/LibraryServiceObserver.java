/*
 * Registers this library's group, name and version from BuildConfig with LibraryViewer on each
 * afterCreate for a service, after the base ServiceObserver logic runs.
 */
package com.brinorix.android.confirm_dialog;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);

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

    /**
     * Returns this instance, so the IAutoArrow consumer receives the same observer.
     */
    @Override
    public ServiceObserver get() {
        return this;
    }
}
