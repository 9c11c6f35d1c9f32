/*
 * A scheduled thread pool whose afterExecute reuses the same Future check, so a task that throws
 * is reported once it completes.
 */
package com.brinorix.android.executor;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Scheduled pool that hands what its tasks throw to a ThrowableHandler, like
 * {@link LoggerCaughtExceptionExecutor}.
 */
public class LoggerCaughtExceptionScheduledExecutor extends ScheduledThreadPoolExecutor {
    private volatile ThrowableHandler throwableHandler;

    public LoggerCaughtExceptionScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    public void setThrowableHandler(ThrowableHandler throwableHandler) {
        this.throwableHandler = throwableHandler;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // A periodic task that runs normally is not done and is skipped; one that throws completes
        // and is reported.
        LoggerCaughtExceptionExecutor.handle(r, t, throwableHandler);
    }
}
