/*
 * After each service is created, this observer registers the library with LibraryViewer, using the
 * group, name and version from BuildConfig. beforeDestroy only defers to the base class, and get
 * returns the observer itself.
 */
package com.brinorix.android.prompt_dialog;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);

        LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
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
