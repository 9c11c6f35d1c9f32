/*
 * Service version of the UI observer. After each service is created it registers "AppHelperUi"
 * with LibraryViewer and sets DefaultAppHelperUi as AppHelper's UI. It does nothing on destroy.
 */
package com.brinorix.android.app_helper_ui;

import android.app.Service;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver
        implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("AppHelperUi", "1.0.26");
        AppHelper.getInstance().setUi(DefaultAppHelperUi.getInstance());
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
