/*
 * Adapts an OnServiceCreateListener by forwarding only afterCreate to onServiceCreate; every other
 * ServiceObserver hook is left as inherited.
 */
package com.brinorix.android.application.observer.compat;

import android.app.Service;

import com.brinorix.android.application.OnServiceCreateListener;
import com.brinorix.android.application.observer.ServiceObserver;

/**
 * Wraps a {@link OnServiceCreateListener} as an observer; wrappers around the same listener compare equal.
 */
@SuppressWarnings("deprecation")
public class OnServiceChangedListenerCompat extends ServiceObserver {

    private final OnServiceCreateListener observer;

    public OnServiceChangedListenerCompat(OnServiceCreateListener observer) {
        this.observer = observer;
    }

    public OnServiceCreateListener getObserver() {
        return observer;
    }

    @Override
    public void afterCreate(Service service) {
        observer.onServiceCreate(service);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by the wrapped listener, null included, so wrapping the same listener twice
        // gives equal wrappers with the same hash. A null listener hashes to 0 but would throw on
        // afterCreate.
        return o instanceof OnServiceChangedListenerCompat && (((OnServiceChangedListenerCompat) o).observer == null ? observer == null : ((OnServiceChangedListenerCompat) o).observer.equals(observer));
    }

    @Override
    public int hashCode() {
        return observer != null ? observer.hashCode() : 0;
    }
}
