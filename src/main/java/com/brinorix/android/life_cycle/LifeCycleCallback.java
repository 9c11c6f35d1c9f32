package com.brinorix.android.life_cycle;

/**
 * Called once every state a request waits for has been reached.
 */
public interface LifeCycleCallback {
    void onComplete();
}
