/*
 * Fan-out logger: holds a level threshold and a list of child loggers, and forwards each call to
 * all of them. Level checks happen once here, so children get only entries at or above the
 * threshold. Structured entries are stamped with the app version before they are passed on. tag()
 * builds a new config with every child tagged and leaves this one unchanged.
 */
package com.dravaria.android.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * The loggers Logs writes to once initialised; entries below level are dropped.
 */
public class LogConfig implements Logger {
    public final String appVersion;
    /**
     * Copy-on-write, so loggers can be added while other threads are iterating during logging.
     */
    public final List<Logger> loggers = new CopyOnWriteArrayList<>();
    public Level level = Level.VERBOSE;

    public LogConfig(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public Logger tag(String tag) {
        // A snapshot: loggers added to this config later do not appear in the tagged copy, though
        // later changes to this level do not carry over either.
        LogConfig tagged = new LogConfig(appVersion);
        tagged.level = level;
        for (Logger logger : loggers) {
            tagged.loggers.add(logger.tag(tag));
        }
        return tagged;
    }

    @Override
    public void log(Loggable loggable) {
        // Entries without a level always pass; with a threshold of WARNING, an INFO entry (ordinal
        // 1 < 2) is dropped.
        if (loggable.getLevel() != null && loggable.getLevel().compareTo(level) < 0) {
            return;
        }
        loggable.setAppVersion(appVersion);
        for (Logger logger : loggers) {
            logger.log(loggable);
        }
    }

    @Override
    public void setExecutor(ExecutorService executorService) {
        for (Logger logger : loggers) {
            logger.setExecutor(executorService);
        }
    }

    @Override
    public void write(Level level, String message) {
        if (level.compareTo(this.level) < 0) {
            return;
        }
        for (Logger logger : loggers) {
            logger.write(level, message);
        }
    }

    @Override
    public void writeString(String string) {
        // Raw strings skip the level check and always reach every child.
        for (Logger logger : loggers) {
            logger.writeString(string);
        }
    }
}
