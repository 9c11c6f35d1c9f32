/*
 * Gives each kind of work an executor. The background, scheduled and plain UI getters ask
 * ExecutorProvider on every call, while the log and network pools are created once with this
 * singleton. The delayed UI executor adapts the provider's UI executor, and setThrowableHandler
 * forwards a handler to the provider.
 */
package com.dravaria.android.executor;

import com.brinorix.android.executor.ExecutorProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Executors behind the Executors facade: background, scheduled and UI work share the framework's
 * ExecutorProvider; log and network work have their own pools.
 */
public class ExecutorHolder {
    private static final ExecutorHolder instance = new ExecutorHolder();
    /**
     * One thread runs log tasks one at a time, in the order they were submitted.
     */
    private final ExecutorService logExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /**
     * Cached pool: it starts a new thread when none is idle and reuses idle ones, so network tasks
     * don't queue behind each other.
     */
    private final ExecutorService networkExecutor = java.util.concurrent.Executors.newCachedThreadPool();
    private final UiExecutor uiDelayedExecutor = new UiExecutor() {
        @Override
        public void execute(Runnable command) {
            // Without a delay, the command goes to the provider with a delay of zero.
            execute(command, 0);
        }

        @Override
        public void execute(Runnable command, long delayMillis) {
            // The provider's UI executor is looked up on each call rather than held in a field.
            ExecutorProvider.getInstance().uiExecutor().execute(command, delayMillis);
        }
    };

    public static ExecutorHolder getInstance() {
        return instance;
    }

    public ExecutorService backgroundExecutor() {
        return ExecutorProvider.getInstance().backgroundExecutor();
    }

    public ScheduledExecutorService scheduledExecutor() {
        return ExecutorProvider.getInstance().scheduledExecutor();
    }

    public ExecutorService logExecutor() {
        return logExecutor;
    }

    public ExecutorService networkExecutor() {
        return networkExecutor;
    }

    public Executor uiExecutor() {
        return ExecutorProvider.getInstance().uiExecutor();
    }

    public UiExecutor uiDelayedExecutor() {
        return uiDelayedExecutor;
    }

    public void setThrowableHandler(ThrowableHandler throwableHandler) {
        // The handler is adapted to the provider's type through a bound method reference, so a
        // null handler throws NullPointerException here rather than when a throwable arrives.
        ExecutorProvider.getInstance().setThrowableHandler(throwableHandler::handleThrowable);
    }
}
