package com.brinorix.android.executor.singleton;

import java.util.concurrent.Future;

/**
 * A named task scheduled for the background pool, with the future that cancels it.
 */
class BackgroundMessage {
    private String name;
    private Runnable runnable;
    private Future<?> future;

    void setName(String name) {
        this.name = name;
    }

    Runnable getRunnable() {
        return runnable;
    }

    void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    Future<?> getFuture() {
        return future;
    }

    void setFuture(Future<?> future) {
        this.future = future;
    }
}
