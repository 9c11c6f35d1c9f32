/*
 * Does the same setup for services: after a service is created it registers the library,
 * initialises PermissionUi and Permissions with the service as Context, and logs; beforeDestroy
 * only logs and does not call destroy on either.
 */
package com.brinorix.android.permission;

import android.app.Service;
import android.util.Log;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.permission.singleton.Permissions;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("Permission", "1.0.37");
        PermissionUi.getInstance().init(service);
        Permissions.getInstance().init(service);
        Log.i("PermissionServiceObs", "Presentation init");
    }

    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);
        Log.i("PermissionServiceObs", "Presentation destroy");
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
