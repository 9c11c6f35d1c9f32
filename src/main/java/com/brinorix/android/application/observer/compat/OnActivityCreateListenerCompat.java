/*
 * Adapts an OnActivityCreateListener by forwarding only afterCreate to onActivityCreate; every
 * other ActivityObserver hook is left as inherited.
 */
package com.brinorix.android.application.observer.compat;

import android.app.Activity;

import com.brinorix.android.application.OnActivityCreateListener;
import com.brinorix.android.application.observer.ActivityObserver;

/**
 * Wraps a {@link OnActivityCreateListener} as an observer; wrappers around the same listener compare equal.
 */
@SuppressWarnings("deprecation")
public class OnActivityCreateListenerCompat extends ActivityObserver {

    private final OnActivityCreateListener observer;

    public OnActivityCreateListenerCompat(OnActivityCreateListener observer) {
        this.observer = observer;
    }

    public OnActivityCreateListener getObserver() {
        return observer;
    }

    @Override
    public void afterCreate(Activity activity) {
        observer.onActivityCreate(activity);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by the wrapped listener, null included, so wrapping the same listener twice
        // gives equal wrappers with the same hash. A null listener hashes to 0 but would throw on
        // afterCreate.
        return o instanceof OnActivityCreateListenerCompat && (((OnActivityCreateListenerCompat) o).observer == null ? observer == null : ((OnActivityCreateListenerCompat) o).observer.equals(observer));
    }

    @Override
    public int hashCode() {
        return observer != null ? observer.hashCode() : 0;
    }
}
