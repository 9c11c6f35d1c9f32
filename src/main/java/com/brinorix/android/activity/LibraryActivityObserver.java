/*
 * Hooks activity lifecycle events. After each activity is created, it records this module with
 * LibraryViewer and passes the activity to Activities.init. Before a result is delivered, it lets
 * Activities.onResult claim that result.
 */
package com.brinorix.android.activity;

import android.app.Activity;
import android.content.Intent;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance()
                .add("Activity", "1.0.19");
        Activities.getInstance().init(activity);
    }

    @Override
    public boolean beforeActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Whatever boolean Activities reports is returned unchanged.
        return Activities.getInstance().onResult(requestCode,resultCode,data);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
