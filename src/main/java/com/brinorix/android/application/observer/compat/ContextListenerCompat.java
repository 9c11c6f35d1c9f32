/*
 * Adapts a ContextListener. afterCreate and afterDestroy forward the same context to
 * onContextCreate and onContextDestroy, while the before hooks stay the empty ones from
 * ContextObserver.
 */
package com.brinorix.android.application.observer.compat;

import android.content.Context;

import com.brinorix.android.application.ContextListener;
import com.brinorix.android.application.observer.ContextObserver;

/**
 * Wraps a {@link ContextListener} as an observer; wrappers around the same listener compare equal.
 */
@SuppressWarnings("deprecation")
public class ContextListenerCompat extends ContextObserver {

    private final ContextListener observer;

    /**
     * ContextObserver's no-argument constructor runs implicitly, so
     * isRemoveObserverAfterNotifyCreate is false for these wrappers.
     */
    public ContextListenerCompat(ContextListener observer) {
        this.observer = observer;
    }

    public ContextListener getObserver() {
        return observer;
    }

    @Override
    public void afterCreate(Context context) {
        observer.onContextCreate(context);
    }

    @Override
    public void afterDestroy(Context context) {
        observer.onContextDestroy(context);
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores wrapper identity and compares only the wrapped listener, null included;
        // two null-wrapping wrappers are equal and hash to 0.
        return o instanceof ContextListenerCompat && (((ContextListenerCompat) o).observer == null ? observer == null : ((ContextListenerCompat) o).observer.equals(observer));
    }

    @Override
    public int hashCode() {
        return observer != null ? observer.hashCode() : 0;
    }
}
