package com.brinorix.android.application;

import com.brinorix.android.application.observer.ApplicationObserver;

/**
 * Registers each observer it is shot with in {@link Applications}.
 */
public class GatherApplicationObserversExecutor {

    public void shoot(ApplicationObserver observer) {
        Applications.getInstance().addApplicationObserver(observer);
    }
}
