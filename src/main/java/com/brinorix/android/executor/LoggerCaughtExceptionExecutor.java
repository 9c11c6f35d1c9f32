/*
 * Runs tasks on a standard thread pool and, after each one, looks for what it threw: directly for
 * execute() tasks, or by reading the finished Future for submitted ones. Anything found goes to
 * the handler set last, otherwise its stack trace is printed.
 */
package com.brinorix.android.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that hands what its tasks throw, also inside submitted futures, to a
 * ThrowableHandler (printed when none is set).
 */
public class LoggerCaughtExceptionExecutor extends ThreadPoolExecutor {
    /**
     * Volatile, so a handler set from another thread is seen by the worker threads.
     */
    private volatile ThrowableHandler throwableHandler;

    public LoggerCaughtExceptionExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                         BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    public void setThrowableHandler(ThrowableHandler throwableHandler) {
        this.throwableHandler = throwableHandler;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        handle(r, t, throwableHandler);
    }

    static void handle(Runnable r, Throwable t, ThrowableHandler handler) {
        // A submitted task's exception is caught inside its Future, so t is null here; checking
        // isDone first keeps get() from blocking.
        if (t == null && r instanceof Future<?> && ((Future<?>) r).isDone()) {
            try {
                ((Future<?>) r).get();
            } catch (CancellationException ignored) {
            } catch (ExecutionException e) {
                // Report the task's own exception, not the ExecutionException wrapper.
                t = e.getCause();
            } catch (InterruptedException e) {
                // Restore the interrupt flag that was cleared when InterruptedException was
                // thrown.
                Thread.currentThread().interrupt();
            }
        }
        if (t != null) {
            if (handler != null) {
                handler.handleThrowable(t);
            } else {
                t.printStackTrace();
            }
        }
    }
}
