package com.dravaria.android.log;

public class LogSwitch {
    /**
     * When set, Logs.init installs UncaughtHandler as the default uncaught exception handler.
     */
    public static boolean handleUncaught = false;
}
