/*
 * Adapts an ActivityListener to observer hooks. afterCreate and afterDestroy forward the same
 * activity to the listener's two methods, and every other ActivityObserver hook is left as
 * inherited.
 */
package com.brinorix.android.application.observer.compat;

import android.app.Activity;

import com.brinorix.android.application.ActivityListener;
import com.brinorix.android.application.observer.ActivityObserver;

/**
 * Wraps a {@link ActivityListener} as an observer; wrappers around the same listener compare equal.
 */
@SuppressWarnings("deprecation")
public class ActivityListenerCompat extends ActivityObserver {

    private final ActivityListener observer;

    public ActivityListenerCompat(ActivityListener observer) {
        this.observer = observer;
    }

    public ActivityListener getObserver() {
        return observer;
    }

    @Override
    public void afterCreate(Activity activity) {
        observer.onActivityCreate(activity);
    }

    @Override
    public void afterDestroy(Activity activity) {
        observer.onActivityDestroy(activity);
    }

    @Override
    public boolean equals(Object o) {
        // Both equals and hashCode go through the wrapped listener, and a null listener is
        // allowed: two null-wrapping wrappers are equal and hash to 0. A fresh wrapper around the
        // same listener therefore finds the earlier one in an equals-based collection.
        return o instanceof ActivityListenerCompat && (((ActivityListenerCompat) o).observer == null ? observer == null : ((ActivityListenerCompat) o).observer.equals(observer));
    }

    @Override
    public int hashCode() {
        return observer != null ? observer.hashCode() : 0;
    }
}
