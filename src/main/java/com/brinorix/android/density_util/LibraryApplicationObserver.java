/*
 * Once the application is created, initialises DensityUtil's shared instance with it and then
 * updates it, in that order; get returns this observer itself as the IAutoArrow value.
 */
package com.brinorix.android.density_util;

import android.app.Application;

import com.brinorix.android.application.observer.ApplicationObserver;
import com.brinorix.android.auto_inject.IAutoArrow;

/**
 * 本插件的Application观察者
 */
public class LibraryApplicationObserver extends ApplicationObserver implements IAutoArrow<ApplicationObserver> {
    @Override
    public void afterCreate(Application application) {
        super.afterCreate(application);
        DensityUtil.getInstance().init(application);
        DensityUtil.getInstance().update(application);
    }

    @Override
    public ApplicationObserver get() {
        return this;
    }
}
