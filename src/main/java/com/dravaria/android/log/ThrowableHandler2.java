package com.dravaria.android.log;

import com.dravaria.android.executor.ThrowableHandler;

/**
 * Writes throwables from the executors to the config.
 */
public class ThrowableHandler2 implements ThrowableHandler {
    private final LogConfig config;

    public ThrowableHandler2(LogConfig config) {
        this.config = config;
    }

    @Override
    public void handleThrowable(Throwable t) {
        config.write(t);
    }
}
