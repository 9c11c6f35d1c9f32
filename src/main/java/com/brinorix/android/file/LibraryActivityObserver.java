/*
 * Reports this library's group, name and version to LibraryViewer once, when the observer is
 * constructed rather than per activity. It also ties Files to the activity lifecycle: init runs
 * after the base afterCreate, and destroy runs before the base beforeDestroy, so the base handling
 * wraps the Files calls on both ends.
 */
package com.brinorix.android.file;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.library_viewer.LibraryViewer;

/**
 * 静态注入
 */
public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    public LibraryActivityObserver() {
        LibraryViewer.getInstance()
                .add(
                        BuildConfig.LIB_GROUP_NAME,
                        BuildConfig.LIB_NAME,
                        BuildConfig.LIB_VERSION_NAME
                );
    }

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        Files.getInstance().init(activity);
    }

    @Override
    public void beforeDestroy(Activity activity) {
        Files.getInstance().destroy(activity);
        super.beforeDestroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
