/*
 * Service counterpart of the activity hook: after a service is created it records the module with
 * LibraryViewer, passes the service to Activities.init and logs, and before the service is
 * destroyed it only logs.
 */
package com.brinorix.android.activity;

import android.app.Service;
import android.util.Log;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance()
                .add("Activity", "1.0.19");
        Activities.getInstance().init(service);
        Log.i("ActivityServiceObserver", "Presentation init");
    }

    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);
        // Nothing is released from Activities on destroy; only a log line is written.
        Log.i("ActivityServiceObserver", "Presentation destroy");
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
