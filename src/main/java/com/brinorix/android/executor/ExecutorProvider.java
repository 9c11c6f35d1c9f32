/*
 * Lazily created, process-wide holder of three executors: a bounded pool for background work, a
 * scheduled pool for delayed and repeating work, and a UI executor chosen by runtime. The private
 * constructor builds all three once, and accessors hand them out; of the three, only the UI
 * executor can be replaced later. setThrowableHandler passes one handler to both pools.
 */
package com.brinorix.android.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

    private static volatile ExecutorProvider instance;
    static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, the core size is 9 threads and the maximum is 19.
     */
    static final int CORE_POOL_SIZE = CPU_COUNT * 2 + 1;
    static final int MAXIMUM_POOL_SIZE = CORE_POOL_SIZE * 2 + 1;
    static final int KEEP_ALIVE = 1;

    /**
     * Under ThreadPoolExecutor's rules, threads beyond the core size start only after this many
     * tasks are already queued. Tasks submitted once both the queue and the maximum are full are
     * rejected.
     */
    static final int WORKING_QUEUE_CAPACITY = 32767;
    private final LoggerCaughtExceptionExecutor backgroundExecutor;
    private final LoggerCaughtExceptionScheduledExecutor scheduledExecutor;
    private UiExecutor uiExecutor;

    private ExecutorProvider() {
        backgroundExecutor = createThreadExecutor(
                CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE,
                0,
                "BackgroundThread-"
        );
        scheduledExecutor = new LoggerCaughtExceptionScheduledExecutor(
                CORE_POOL_SIZE,
                new PriorityThreadFactory("ScheduleThread-", 0)
        );
        if (RuntimeUtil.isAndroid()) {
            uiExecutor = new AndroidUiExecutor();
        }else {
            uiExecutor = new JavaUiExecutor();
        }
    }

    /**
     * keepAliveTime is read as seconds. Each call builds a new pool, and setThrowableHandler does
     * not reach pools made this way.
     */
    public LoggerCaughtExceptionExecutor createThreadExecutor(
            int corePoolSize,
            int maximumPoolSize,
            long keepAliveTime,
            int priority,
            String name
    ) {
        return new LoggerCaughtExceptionExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(WORKING_QUEUE_CAPACITY),
                new PriorityThreadFactory(name, priority)
        );
    }

    public static ExecutorProvider getInstance() {
        // Double-checked locking: the volatile field lets callers skip the lock once the provider
        // exists. The second check inside the lock stops two threads that both saw null from each
        // building a provider.
        if (instance == null) {
            synchronized (ExecutorProvider.class) {
                if (instance == null) {
                    instance = new ExecutorProvider();
                }
            }
        }

        return instance;
    }

    public ExecutorService backgroundExecutor() {
        return backgroundExecutor;
    }

    public ScheduledExecutorService scheduledExecutor() {
        return scheduledExecutor;
    }

    public UiExecutor uiExecutor() {
        return uiExecutor;
    }

    public void setUiExecutor(UiExecutor uiExecutor) {
        this.uiExecutor = uiExecutor;
    }

    public void setThrowableHandler(ThrowableHandler throwableHandler) {
        backgroundExecutor.setThrowableHandler(throwableHandler);
        scheduledExecutor.setThrowableHandler(throwableHandler);
    }

    public Executor getExecutor() {
        return backgroundExecutor;
    }
}
