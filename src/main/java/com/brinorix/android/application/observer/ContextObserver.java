package com.brinorix.android.application.observer;

import android.content.Context;

/**
 * Hooks shared by activities and services. Every hook is empty, so a subclass overrides only what
 * it needs.
 */
public abstract class ContextObserver {

    private final boolean removeObserverAfterNotifyCreate;

    public ContextObserver() {
        this(false);
    }

    public ContextObserver(boolean removeObserverAfterNotifyCreate) {
        this.removeObserverAfterNotifyCreate = removeObserverAfterNotifyCreate;
    }

    public boolean isRemoveObserverAfterNotifyCreate() {
        return removeObserverAfterNotifyCreate;
    }

    public void beforeCreate(Context context) {

    }

    public void afterCreate(Context context) {

    }

    public void beforeDestroy(Context context) {

    }

    public void afterDestroy(Context context) {

    }
}
