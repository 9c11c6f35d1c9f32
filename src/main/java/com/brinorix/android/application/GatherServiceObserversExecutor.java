package com.brinorix.android.application;

import com.brinorix.android.application.observer.ServiceObserver;

/**
 * Registers each observer it is shot with in {@link Applications}.
 */
public class GatherServiceObserversExecutor {

    public void shoot(ServiceObserver observer) {
        Applications.getInstance().addServiceObserver(observer);
    }
}
