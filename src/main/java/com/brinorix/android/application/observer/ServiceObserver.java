/*
 * Base class for service hooks in which lifecycle and configuration hooks do nothing,
 * onServiceGetResources and onBind return null, and onUnbind and onRebind return false, so a
 * subclass overrides only what it uses. The constructor flag is only stored and read back through
 * its getter.
 */
package com.brinorix.android.application.observer;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;

public abstract class ServiceObserver {

    private final boolean removeObserverAfterNotifyCreate;

    public ServiceObserver() {
        this(false);
    }

    public ServiceObserver(boolean removeObserverAfterNotifyCreate) {
        this.removeObserverAfterNotifyCreate = removeObserverAfterNotifyCreate;
    }

    public boolean isRemoveObserverAfterNotifyCreate() {
        return removeObserverAfterNotifyCreate;
    }

    public void beforeCreate(Service service) {

    }

    public void afterCreate(Service service) {

    }

    public void beforeDestroy(Service service) {

    }

    public void afterDestroy(Service service) {

    }

    public void beforeConfigChange(Service service, Configuration newConfig) {

    }

    public void afterConfigChange(Service service, Configuration newConfig) {

    }

    public Resources onServiceGetResources(Service service, Resources originalResources) {
        return null;
    }

    /**
     * Null unless overridden; both the Service and the binding Intent are passed, so an override
     * can base its binder on either.
     */
    public IBinder onBind(Service service, Intent intent) {
        return null;
    }

    public boolean onUnbind(Service service, Intent intent) {
        return false;
    }

    public boolean onRebind(Service service, Intent intent) {
        return false;
    }

    public void onClickHomeButton(Service service) {
    }
}
