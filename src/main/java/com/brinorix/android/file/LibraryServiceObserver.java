/*
 * Reports this library's group, name and version to LibraryViewer once, when the observer is
 * constructed rather than per service. It also ties Files to the service lifecycle: init runs
 * after the base afterCreate, and destroy runs before the base beforeDestroy, so the base handling
 * wraps the Files calls on both ends.
 */
package com.brinorix.android.file;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.library_viewer.LibraryViewer;

/**
 * 静态注入
 */
public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    public LibraryServiceObserver() {
        LibraryViewer.getInstance()
                .add(
                        BuildConfig.LIB_GROUP_NAME,
                        BuildConfig.LIB_NAME,
                        BuildConfig.LIB_VERSION_NAME
                );
    }

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        Files.getInstance().init(service);
    }

    @Override
    public void beforeDestroy(Service service) {
        Files.getInstance().destroy(service);
        super.beforeDestroy(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
