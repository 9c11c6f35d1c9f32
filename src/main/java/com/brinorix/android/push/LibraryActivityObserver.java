/*
 * Hooks the push library into activity creation and new intents. Each created activity registers a
 * name and version with LibraryViewer. Work that needs Push is handed to
 * LifeCycleManager.wait("Privacy").then, so it runs only when that manager calls onComplete. That
 * work initialises Push, which ignores repeats, and passes the launch intent to checkIntent so a
 * tapped notification becomes the open message.
 */
package com.brinorix.android.push;

import android.app.Activity;
import android.content.Intent;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(final Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("Push", "1.0.24");
        LifeCycleManager.getInstance().wait("Privacy").then(new LifeCycleCallback() {
            @Override
            public void onComplete() {
                // Passing the application context keeps Push's weak reference off this short-lived
                // activity.
                Push.getInstance().init(activity.getApplicationContext());
                Intent intent = activity.getIntent();
                // Runs after init in the same callback, so listeners and the open message see an
                // initialised Push.
                Push.getInstance().checkIntent(intent);
            }
        });
    }

    @Override
    public void afterNewIntent(Activity activity, final Intent newIntent) {
        super.afterNewIntent(activity, newIntent);
        // A singleTop or reused activity gets notification taps here rather than through
        // afterCreate.
        LifeCycleManager.getInstance().wait("Privacy").then(new LifeCycleCallback() {
            @Override
            public void onComplete() {
                Push.getInstance().checkIntent(newIntent);
            }
        });
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
