package com.brinorix.android.life_cycle;

/**
 * State of a module in {@link LifeCycleManager}.
 */
public enum LifeCycle {
    UN_INIT, INITED
}
