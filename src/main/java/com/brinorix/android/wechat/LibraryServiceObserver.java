/*
 * Hooks service creation: each new service re-registers the library and SDK versions with
 * LibraryViewer, then passes itself to Wechat.init, which runs only on the first call.
 */
package com.brinorix.android.wechat;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add(BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
        LibraryViewer.getInstance().add(BuildConfig.WECHAT_LIB_NAME, BuildConfig.WECHAT_LIB_VERSION);
        Wechat.getInstance().init(service);
    }

    @Override
    public ServiceObserver get() {
        // Returns this same object as the ServiceObserver.
        return this;
    }
}
