/*
 * After each service is created, passes the group, name and version constants from this package's
 * BuildConfig to the shared LibraryViewer through the three-argument add, and returns this same
 * object from get as the ServiceObserver.
 */
package com.brinorix.android.double_list;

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
