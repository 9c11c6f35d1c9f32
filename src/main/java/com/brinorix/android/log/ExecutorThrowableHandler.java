package com.brinorix.android.log;

import com.brinorix.android.executor.ThrowableHandler;

/**
 * Logs, at ERROR, what a task of the executors threw.
 */
public class ExecutorThrowableHandler implements ThrowableHandler {
    private final Logger logger;

    public ExecutorThrowableHandler(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void handleThrowable(Throwable t) {
        logger.e(t);
    }
}
