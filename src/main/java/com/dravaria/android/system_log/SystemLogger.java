/*
 * Logger that prints to Logcat under a tag. Levels map to Logcat priorities, and structured
 * entries are printed as one Logcat line per printable line. tag() returns a new logger rather
 * than changing this one. Raw strings go to standard output instead of Logcat.
 */
package com.dravaria.android.system_log;

import android.util.Log;

import com.dravaria.android.log.Level;
import com.dravaria.android.log.Loggable;
import com.dravaria.android.log.Logger;

import java.util.concurrent.ExecutorService;

/**
 * Writes to android.util.Log (Logcat) at once, so it needs no executor.
 */
public class SystemLogger implements Logger {
    private final String tag;

    public SystemLogger() {
        this("Logs");
    }

    public SystemLogger(String tag) {
        this.tag = tag;
    }

    private static int priority(Level level) {
        // A null level prints at verbose instead of throwing in the switch.
        if (level == null) {
            return Log.VERBOSE;
        }
        switch (level) {
            case INFO:
                return Log.INFO;
            case WARNING:
                return Log.WARN;
            case ERROR:
                return Log.ERROR;
            default:
                return Log.VERBOSE;
        }
    }

    @Override
    public Logger tag(String tag) {
        return new SystemLogger(tag);
    }

    @Override
    public void log(Loggable loggable) {
        // An entry's own tag takes precedence over this logger's tag.
        String tag = loggable.getTag() != null ? loggable.getTag() : this.tag;
        // Entries with nothing printable produce no output.
        if (loggable.getPrintable() != null) {
            for (String line : loggable.getPrintable().toLines()) {
                Log.println(priority(loggable.getLevel()), tag, line);
            }
        }
    }

    /**
     * Nothing to set up, since every write happens right away on the calling thread.
     */
    @Override
    public void setExecutor(ExecutorService executorService) {
    }

    @Override
    public void write(Level level, String message) {
        // valueOf turns a null message into the text "null", so println always gets a string.
        Log.println(priority(level), tag, String.valueOf(message));
    }

    @Override
    public void writeString(String string) {
        // Goes to System.out, not Logcat, with no newline added.
        System.out.print(string);
    }
}
