/*
 * Base class for application hooks with empty before and after hooks around creation and
 * base-context attachment, so subclasses override only what they use; the constructor flag is only
 * stored and read back through its getter, and nothing here acts on it.
 */
package com.brinorix.android.application.observer;

import android.app.Application;
import android.content.Context;

public abstract class ApplicationObserver {

    private final boolean removeObserverAfterNotifyCreate;

    public ApplicationObserver() {
        this(false);
    }

    public ApplicationObserver(boolean removeObserverAfterNotifyCreate) {
        this.removeObserverAfterNotifyCreate = removeObserverAfterNotifyCreate;
    }

    public boolean isRemoveObserverAfterNotifyCreate() {
        return removeObserverAfterNotifyCreate;
    }

    public void beforeCreate(Application application) {

    }

    public void afterCreate(Application application) {

    }

    public void beforeAttachBaseContext(Application application, Context base) {

    }

    public void afterAttachBaseContext(Application application, Context base) {

    }
}
