/*
 * Defers JPush SDK setup for the whole application until LifeCycleManager completes its "Privacy"
 * wait. At that point it enables debug mode, grants data-collection auth for the application and
 * initialises the SDK.
 */
package com.brinorix.android.push;

import android.app.Application;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.brinorix.android.application.observer.ApplicationObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;

public class LibraryApplicationObserver extends ApplicationObserver implements IAutoArrow<ApplicationObserver> {

    @Override
    public void beforeCreate(final Application application) {
        super.beforeCreate(application);
        LifeCycleManager.getInstance().wait("Privacy").then(new LifeCycleCallback() {
            @Override
            public void onComplete() {
                JPushInterface.setDebugMode(true);
                // Auth is granted before JPushInterface.init in the same callback, so the SDK
                // starts with collection already allowed.
                JCollectionAuth.setAuth(application, true);
                JPushInterface.init(application);
            }
        });
    }

    @Override
    public ApplicationObserver get() {
        return this;
    }
}
