/*
 * Hooks the density scaling into activity lifecycle callbacks. On creation it registers the
 * library with LibraryViewer and initializes the DensityUtil singleton. After resume, before a
 * configuration change and on every resources request, it rescales the activity's metrics, and
 * get() supplies this instance as the observer.
 */
package com.brinorix.android.density_util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

/**
 * 本插件的Activity观察者
 */
public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void beforeCreate(Activity activity) {
        super.beforeCreate(activity);
        LibraryViewer.getInstance().add("DensityUtil", "1.0.37");
        DensityUtil.getInstance().init(activity);
    }

    @Override
    public void afterResume(Activity activity) {
        super.afterResume(activity);
        DensityUtil.getInstance().update(activity);
        System.out.println("DensityUtil afterResume");
    }

    @Override
    public void beforeConfigChange(Activity activity, Configuration configuration) {
        super.beforeConfigChange(activity, configuration);
        DensityUtil.getInstance().update(activity);
    }

    @Override
    public Resources onActivityGetResources(Activity activity, Resources resources) {
        // Adjusts the passed resources in place before the base class supplies the return value.
        DensityUtil.getInstance().update(activity, resources);
        return super.onActivityGetResources(activity, resources);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }

}
