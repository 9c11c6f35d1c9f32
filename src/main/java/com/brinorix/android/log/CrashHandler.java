/*
 * Chains onto the default uncaught-exception handler: init installs one instance that keeps the
 * handler it replaces, and each crash is logged first and then passed on to that handler.
 */
package com.brinorix.android.log;

/**
 * Logs an uncaught exception at ERROR, then hands it to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Logger logger;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Logger logger, Thread.UncaughtExceptionHandler previous) {
        this.logger = logger;
        this.previous = previous;
    }

    public static void init(Logger logger) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skips installing when a CrashHandler is already the default, so repeated init calls do
        // not stack handlers that would log one crash several times.
        if (!(current instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(logger, current));
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Logging failures are swallowed so the earlier handler still receives the crash.
        try {
            logger.e(e);
        } catch (Throwable ignored) {
        }
        // The earlier handler may be null when none was installed before init.
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }
}
