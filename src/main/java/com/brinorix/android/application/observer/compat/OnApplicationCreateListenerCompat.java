/*
 * Adapts an OnApplicationCreateListener by forwarding only afterCreate to onApplicationCreate,
 * with the same application; every other ApplicationObserver hook is left as inherited.
 */
package com.brinorix.android.application.observer.compat;

import android.app.Application;

import com.brinorix.android.application.OnApplicationCreateListener;
import com.brinorix.android.application.observer.ApplicationObserver;

/**
 * Wraps a {@link OnApplicationCreateListener} as an observer; wrappers around the same listener compare equal.
 */
@SuppressWarnings("deprecation")
public class OnApplicationCreateListenerCompat extends ApplicationObserver {

    private final OnApplicationCreateListener observer;

    public OnApplicationCreateListenerCompat(OnApplicationCreateListener observer) {
        this.observer = observer;
    }

    public OnApplicationCreateListener getObserver() {
        return observer;
    }

    @Override
    public void afterCreate(Application application) {
        observer.onApplicationCreate(application);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by the wrapped listener, null included, so wrapping the same listener twice
        // gives equal wrappers with the same hash. A null listener hashes to 0 but would throw on
        // afterCreate.
        return o instanceof OnApplicationCreateListenerCompat && (((OnApplicationCreateListenerCompat) o).observer == null ? observer == null : ((OnApplicationCreateListenerCompat) o).observer.equals(observer));
    }

    @Override
    public int hashCode() {
        return observer != null ? observer.hashCode() : 0;
    }
}
