/*
 * Makes daemon threads for an executor pool, naming each one with the given prefix plus a running
 * count. Each thread sets its own Android thread priority before it runs its task.
 */
package com.brinorix.android.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names threads with the given prefix and a running number, and runs them at the given
 * android.os.Process thread priority.
 */
public class PriorityThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;
    /**
     * Starts at 1, so the prefix "io-" gives threads "io-1", "io-2" and so on. Being atomic, it
     * hands out unique numbers even when threads are made concurrently.
     */
    private final AtomicInteger number = new AtomicInteger(1);

    public PriorityThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The priority is set inside run, because setThreadPriority(int) applies to the
                // calling thread. Any Throwable from it is dropped, so the task still runs even
                // where the call fails.
                if (RuntimeUtil.isAndroid()) {
                    try {
                        android.os.Process.setThreadPriority(priority);
                    } catch (Throwable ignored) {
                    }
                }
                runnable.run();
            }
        }, name + number.getAndIncrement());
        // As daemons, these threads do not keep the JVM alive once the other threads end.
        thread.setDaemon(true);
        return thread;
    }
}
