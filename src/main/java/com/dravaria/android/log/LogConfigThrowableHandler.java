/*
 * Passes each throwable an executor reports to the config, which writes it as an ERROR stack
 * trace; ERROR is the highest level, so it is never filtered out.
 */
package com.dravaria.android.log;

import com.dravaria.android.executor.ThrowableHandler;

/**
 * Writes throwables from the executors to the config.
 */
public class LogConfigThrowableHandler implements ThrowableHandler {
    private final LogConfig config;

    public LogConfigThrowableHandler(LogConfig config) {
        this.config = config;
    }

    @Override
    public void handleThrowable(Throwable t) {
        config.write(t);
    }
}
