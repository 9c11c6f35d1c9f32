/*
 * After the base afterCreate hook runs, adds a ReflectUtil entry to LibraryViewer for each created
 * service; get hands back this observer itself.
 */
package com.brinorix.android.reflect_util;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("ReflectUtil", "1.0.0");
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
