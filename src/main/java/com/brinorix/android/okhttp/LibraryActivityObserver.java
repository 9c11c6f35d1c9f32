/*
 * When an activity is created, registers this HTTP library and its OkHttp dependency with
 * LibraryViewer. It also installs a new OkHttp as the HttpTools backend and adds an "appId" header
 * holding the package name.
 */
package com.brinorix.android.okhttp;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
        LibraryViewer.getInstance().add(BuildConfig.Okhttp_LIB_NAME, BuildConfig.Okhttp_LIB_VERSION_NAME);

        // Every afterCreate builds a fresh OkHttp, with its own clients and connection pool, and
        // replaces the current tool.
        HttpTools.getInstance().setHttpTool(new OkHttp());
        HttpTools.getInstance().addHeader("appId", activity.getPackageName());
    }

    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
