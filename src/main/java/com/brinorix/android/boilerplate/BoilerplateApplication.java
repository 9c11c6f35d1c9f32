/*
 * Application subclass that gathers library application observers in its constructor, before
 * attachBaseContext or onCreate can run. It wraps both of those callbacks with the Applications
 * singleton's before and after hooks around the framework call.
 */
package com.brinorix.android.boilerplate;

import android.app.Application;
import android.content.Context;

import com.brinorix.android.application.Applications;
import com.brinorix.android.application.GatherApplicationObserversExecutor;

public class BoilerplateApplication extends Application {

    public BoilerplateApplication() {
        super();

        gatherApplicationObservers();
    }

    @Override
    public void onCreate() {
        Applications.getInstance().beforeCreate(this);
        super.onCreate();
        Applications.getInstance().afterCreate(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        Applications.getInstance().beforeAttachBaseContext(this, base);
        super.attachBaseContext(base);
        Applications.getInstance().afterAttachBaseContext(this, base);
    }

    /**
     * Each observer is created and its get() result handed to the executor, in the listed order.
     */
    private void gatherApplicationObservers() {
        GatherApplicationObserversExecutor executor = new GatherApplicationObserversExecutor();

        executor.shoot(new com.brinorix.android.density_util.LibraryApplicationObserver().get());
        executor.shoot(new com.brinorix.android.push.LibraryApplicationObserver().get());
        executor.shoot(new com.torvetix.jiahongfunds.Application.LibraryApplicationObserver().get());
    }
}
