/*
 * Routes every logging call through one process-wide instance to whichever Logger is held in
 * logger. Until init runs, that is a SystemLogger. init reads the app's version name, builds a
 * LogConfig, installs crash and executor error handlers from it, then points logger at that config
 * and registers a SystemLogger among its outputs. add and setLevel act on the config and do
 * nothing before init, while setLogger can replace the target at any time.
 */
package com.dravaria.android.log.singleton;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.dravaria.android.executor.singleton.Executors;
import com.dravaria.android.file.singleton.Files;
import com.dravaria.android.log.Level;
import com.dravaria.android.log.LogConfig;
import com.dravaria.android.log.LogSwitch;
import com.dravaria.android.log.Logger;
import com.dravaria.android.log.Loggable;
import com.dravaria.android.log.LogConfigThrowableHandler;
import com.dravaria.android.log.UncaughtHandler;
import com.dravaria.android.system_log.SystemLogger;

import java.util.concurrent.ExecutorService;

/**
 * 日志总入口。
 * <p>
 * 使用前请调用 init(Context) 方法初始化。
 */
public class Logs implements Logger {

    public LogConfig config;
    public static final Logs INSTANCE = new Logs();
    public Logger logger;

    public Logs() {
        logger = new SystemLogger();
        System.out.println(System.getenv());
    }

    public static Logs get() {
        return INSTANCE;
    }

    /**
     * 初始化日志系统
     *
     * @param context
     */
    public void init(Context context) {
        Files.getInstance().init(context);
        // This stays empty when the lookup throws or the reported versionName is null or empty, so
        // LogConfig always receives a non-null string.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String name = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            if (name != null && name.length() > 0) {
                versionName = name;
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        // A second init builds a new config, so outputs added through add to the earlier config
        // are no longer reached through logger.
        config = new LogConfig(versionName);
        if (LogSwitch.handleUncaught) {
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(config));
        }
        Executors.getInstance().setThrowableHandler(new LogConfigThrowableHandler(config));
        logger = config;
        config.loggers.add(new SystemLogger());
    }

    /**
     * 添加一个日志输出
     *
     * @param logger
     */
    public void add(Logger logger) {
        // Before init, config is null and the logger is dropped rather than queued.
        if (config != null) {
            config.loggers.add(logger);
        }
    }

    @Override
    public void e(String message) {
        logger.e(message);
    }

    @Override
    public void e(String format, Object... args) {
        logger.e(format, args);
    }

    @Override
    public void e(Throwable throwable) {
        logger.e(throwable);
    }

    @Override
    public void i(String message) {
        logger.i(message);
    }

    @Override
    public void i(String format, Object... args) {
        logger.i(format, args);
    }

    @Override
    public void i(Throwable throwable) {
        logger.i(throwable);
    }

    @Override
    public void log(Loggable loggable) {
        logger.log(loggable);
    }

    @Override
    public void printStackTrace() {
        logger.printStackTrace();
    }

    @Override
    public void setExecutor(ExecutorService executorService) {
        logger.setExecutor(executorService);
    }

    public void setLevel(Level level) {
        // This is ignored before init, since the level lives on the config.
        if (config != null) {
            config.level = level;
        }
    }

    public void setLogger(Logger logger) {
        // Replaces the target outright, including the config set by init; add and setLevel still
        // act on config even when it is no longer the target.
        this.logger = logger;
    }

    @Override
    public Logger tag(String tag) {
        // Returns the delegate's result rather than this instance, so chained calls bypass any
        // later setLogger.
        return logger.tag(tag);
    }

    @Override
    public void v(String message) {
        logger.v(message);
    }

    @Override
    public void v(String format, Object... args) {
        logger.v(format, args);
    }

    @Override
    public void v(Throwable throwable) {
        logger.v(throwable);
    }

    @Override
    public void w(String message) {
        logger.w(message);
    }

    @Override
    public void w(String format, Object... args) {
        logger.w(format, args);
    }

    @Override
    public void w(Throwable throwable) {
        logger.w(throwable);
    }

    @Override
    public void write(Level level, String message) {
        logger.write(level, message);
    }

    @Override
    public void write(Throwable throwable) {
        logger.write(throwable);
    }

    @Override
    public void writeLine(String line) {
        logger.writeLine(line);
    }

    @Override
    public void writeString(String string) {
        logger.writeString(string);
    }
}
