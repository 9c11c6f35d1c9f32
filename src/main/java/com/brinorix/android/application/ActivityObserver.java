package com.brinorix.android.application;

/**
 * Older name of {@link com.brinorix.android.application.observer.ActivityObserver}, with the same
 * hooks. Applications wraps it in an ActivityObserverCompat that forwards every hook to it.
 */
@Deprecated
public abstract class ActivityObserver extends com.brinorix.android.application.observer.ActivityObserver {
}
