/*
 * Adapts an ApplicationListener. afterCreate calls onApplicationCreate, and afterAttachBaseContext
 * calls onAttachBaseContext with the same application and base context; other ApplicationObserver
 * hooks keep their inherited behaviour.
 */
package com.brinorix.android.application.observer.compat;

import android.app.Application;
import android.content.Context;

import com.brinorix.android.application.ApplicationListener;
import com.brinorix.android.application.observer.ApplicationObserver;

/**
 * Wraps a {@link ApplicationListener} as an observer; wrappers around the same listener compare equal.
 */
@SuppressWarnings("deprecation")
public class ApplicationListenerCompat extends ApplicationObserver {

    private final ApplicationListener observer;

    public ApplicationListenerCompat(ApplicationListener observer) {
        this.observer = observer;
    }

    public ApplicationListener getObserver() {
        return observer;
    }

    @Override
    public void afterCreate(Application application) {
        observer.onApplicationCreate(application);
    }

    @Override
    public void afterAttachBaseContext(Application application, Context base) {
        observer.onAttachBaseContext(application, base);
    }

    @Override
    public boolean equals(Object o) {
        // A null listener is tolerated for equality: two null-wrapping wrappers are equal and hash
        // to 0. A hook call on such a wrapper would still throw NullPointerException.
        return o instanceof ApplicationListenerCompat && (((ApplicationListenerCompat) o).observer == null ? observer == null : ((ApplicationListenerCompat) o).observer.equals(observer));
    }

    @Override
    public int hashCode() {
        return observer != null ? observer.hashCode() : 0;
    }
}
