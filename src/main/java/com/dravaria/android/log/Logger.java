/*
 * Logging contract with shorthand defaults. Each v, i, w and e overload turns a message, a format
 * string or a throwable into one call to write(Level, String), so implementations only supply the
 * abstract methods. Throwables become their stack-trace text through android.util.Log, and format
 * overloads use String.format.
 */
package com.dravaria.android.log;

import android.util.Log;

import java.util.concurrent.ExecutorService;

/**
 * Every level call comes down to write(Level, String); a Throwable is written as its stack trace.
 */
public interface Logger {
    Logger tag(String tag);

    void log(Loggable loggable);

    void setExecutor(ExecutorService executorService);

    void write(Level level, String message);

    void writeString(String string);

    default void writeLine(String line) {
        // Appends a newline; how the text is output is up to writeString.
        writeString(line + "\n");
    }

    /**
     * Unlike the level shorthands taking a Throwable, this one always reports at ERROR.
     */
    default void write(Throwable throwable) {
        write(Level.ERROR, Log.getStackTraceString(throwable));
    }

    default void printStackTrace() {
        // Logs the caller's current stack at VERBOSE by building a throwable that is never thrown.
        write(Level.VERBOSE, Log.getStackTraceString(new Throwable()));
    }

    default void v(String message) {
        write(Level.VERBOSE, message);
    }

    /**
     * A bad format, such as a missing argument, throws from String.format before anything is
     * written; the other format overloads behave the same.
     */
    default void v(String format, Object... args) {
        write(Level.VERBOSE, String.format(format, args));
    }

    default void v(Throwable throwable) {
        write(Level.VERBOSE, Log.getStackTraceString(throwable));
    }

    default void i(String message) {
        write(Level.INFO, message);
    }

    default void i(String format, Object... args) {
        write(Level.INFO, String.format(format, args));
    }

    default void i(Throwable throwable) {
        write(Level.INFO, Log.getStackTraceString(throwable));
    }

    default void w(String message) {
        write(Level.WARNING, message);
    }

    default void w(String format, Object... args) {
        write(Level.WARNING, String.format(format, args));
    }

    default void w(Throwable throwable) {
        write(Level.WARNING, Log.getStackTraceString(throwable));
    }

    default void e(String message) {
        write(Level.ERROR, message);
    }

    default void e(String format, Object... args) {
        write(Level.ERROR, String.format(format, args));
    }

    default void e(Throwable throwable) {
        write(Level.ERROR, Log.getStackTraceString(throwable));
    }
}
