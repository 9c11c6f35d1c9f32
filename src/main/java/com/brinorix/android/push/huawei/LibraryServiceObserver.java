/*
 * After each service is created, records "PushHuawei" with a fixed version string in the
 * LibraryViewer registry; get hands back this observer.
 */
package com.brinorix.android.push.huawei;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("PushHuawei", "1.0.24");
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
