/*
 * Does for services what the activity observer does for activities. It registers the library and
 * initializes DensityUtil before creation, then rescales the service's metrics after creation,
 * before configuration changes and whenever resources are requested.
 */
package com.brinorix.android.density_util;

import android.app.Service;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

/**
 * 本插件的Service观察者
 */
public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void beforeCreate(Service service) {
        super.beforeCreate(service);
        LibraryViewer.getInstance().add("DensityUtil", "1.0.37");
        DensityUtil.getInstance().init(service);
    }

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        // Runs after creation; the activity observer uses afterResume at this point instead.
        DensityUtil.getInstance().update(service);
    }

    @Override
    public void beforeConfigChange(Service service, Configuration configuration) {
        super.beforeConfigChange(service, configuration);
        DensityUtil.getInstance().update(service);
    }

    @Override
    public Resources onServiceGetResources(Service service, Resources resources) {
        // Adjusts the passed resources in place before the base class supplies the return value.
        DensityUtil.getInstance().update(service, resources);
        return super.onServiceGetResources(service, resources);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
