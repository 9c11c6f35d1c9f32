/*
 * Sets up and tears down presentation support from service lifecycle hooks, registered through
 * IAutoArrow.
 */
package com.brinorix.android.presentation_util;

import android.app.Service;
import android.util.Log;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.density_util.DensityUtil;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("PresentationUtil", "1.0.95");
        // DensityUtil is initialized and updated from the service before PresentationApp.init, so
        // it is ready for anything that init reads from it.
        DensityUtil.getInstance().init(service);
        DensityUtil.getInstance().update(service);
        PresentationApp.getInstance().init(service);
        Log.i("ServiceObserver", "Presentation init");
    }

    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);
        // Unlike the activity observer, no hide call comes before destroy.
        PresentationApp.getInstance().destroy();
        Log.i("ServiceObserver", "Presentation destroy");
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
