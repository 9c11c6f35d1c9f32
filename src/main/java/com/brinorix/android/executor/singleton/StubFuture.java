package com.brinorix.android.executor.singleton;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Future of a task that already ran inline: done, not cancellable, with a null result.
 */
class StubFuture implements Future<Object> {
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
