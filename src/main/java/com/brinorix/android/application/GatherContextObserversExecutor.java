package com.brinorix.android.application;

import com.brinorix.android.application.observer.ContextObserver;

/**
 * Registers each observer it is shot with in {@link Applications}.
 */
public class GatherContextObserversExecutor {

    public void shoot(ContextObserver observer) {
        Applications.getInstance().addContextObserver(observer);
    }
}
