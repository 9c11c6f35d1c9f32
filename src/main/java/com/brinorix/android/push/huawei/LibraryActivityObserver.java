/*
 * After each activity is created, records "PushHuawei" with a fixed version string in the
 * LibraryViewer registry; get hands back this observer.
 */
package com.brinorix.android.push.huawei;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("PushHuawei", "1.0.24");
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
