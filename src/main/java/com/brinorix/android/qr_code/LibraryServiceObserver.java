/*
 * After each service is created, registers this library and its scan-kit dependency with
 * LibraryViewer and passes the service to QrCode.init for orientation.
 */
package com.brinorix.android.qr_code;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add(BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
        LibraryViewer.getInstance().add(BuildConfig.LIB_ZXING_NAME, BuildConfig.LIB_ZXING_VERSION);

        QrCode.getInstance().init(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
