/*
 * When a service is created, registers this HTTP library and its OkHttp dependency with
 * LibraryViewer. It also installs a new OkHttp as the HttpTools backend and adds an "appId" header
 * holding the package name.
 */
package com.brinorix.android.okhttp;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
        LibraryViewer.getInstance().add(BuildConfig.Okhttp_LIB_NAME, BuildConfig.Okhttp_LIB_VERSION_NAME);

        // Every afterCreate builds a fresh OkHttp, with its own clients and connection pool, and
        // replaces the current tool.
        HttpTools.getInstance().setHttpTool(new OkHttp());
        HttpTools.getInstance().addHeader("appId", service.getPackageName());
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
