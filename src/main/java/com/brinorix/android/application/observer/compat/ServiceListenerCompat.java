/*
 * Adapts a ServiceListener. afterCreate forwards to onServiceCreate and afterDestroy to
 * onServiceDestroy, with the same service; other ServiceObserver hooks are left as inherited.
 */
package com.brinorix.android.application.observer.compat;

import android.app.Service;

import com.brinorix.android.application.ServiceListener;
import com.brinorix.android.application.observer.ServiceObserver;

/**
 * Wraps a {@link ServiceListener} as an observer; wrappers around the same listener compare equal.
 */
@SuppressWarnings("deprecation")
public class ServiceListenerCompat extends ServiceObserver {

    private final ServiceListener observer;

    public ServiceListenerCompat(ServiceListener observer) {
        this.observer = observer;
    }

    public ServiceListener getObserver() {
        return observer;
    }

    @Override
    public void afterCreate(Service service) {
        observer.onServiceCreate(service);
    }

    @Override
    public void afterDestroy(Service service) {
        observer.onServiceDestroy(service);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by the wrapped listener, null included, so wrapping the same listener twice
        // gives equal wrappers with the same hash. A null listener hashes to 0 but would throw on
        // either hook.
        return o instanceof ServiceListenerCompat && (((ServiceListenerCompat) o).observer == null ? observer == null : ((ServiceListenerCompat) o).observer.equals(observer));
    }

    @Override
    public int hashCode() {
        return observer != null ? observer.hashCode() : 0;
    }
}
