package com.brinorix.android.executor;

/**
 * Gets what a task run by the executors threw.
 */
public interface ThrowableHandler {
    void handleThrowable(Throwable t);
}
