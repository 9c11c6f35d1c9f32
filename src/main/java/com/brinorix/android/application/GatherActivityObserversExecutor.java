package com.brinorix.android.application;

import com.brinorix.android.application.observer.ActivityObserver;

/**
 * Registers each observer it is shot with in {@link Applications}.
 */
public class GatherActivityObserversExecutor {

    public void shoot(ActivityObserver observer) {
        Applications.getInstance().addActivityObserver(observer);
    }
}
