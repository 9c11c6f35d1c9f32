package com.dravaria.android.log;

/**
 * Writes an uncaught throwable to the config, then hands it to the handler that was set before.
 */
public class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    private final LogConfig config;
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public UncaughtHandler(LogConfig config) {
        this.config = config;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        config.write(throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
