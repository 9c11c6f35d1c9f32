/*
 * A process-wide logging facade: a lazily created singleton routes every message, level change and
 * added logger through one GroupLogger, and hands out per-module ModuleLogger wrappers cached by
 * name. Each module's level is persisted as an int in the "log-level" save store. Modules already
 * in that store are rebuilt at construction. A missing value, read as 0, defaults to WARNING and
 * is written back. doInitialWork defers the real setup until the Save library reports INITED. It
 * then sets the app version, installs the crash and executor throwable handlers on the group
 * logger, and announces this library's own INITED state.
 */
package com.brinorix.android.log.singleton;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.log.CrashHandler;
import com.brinorix.android.log.ExecutorThrowableHandler;
import com.brinorix.android.log.GroupLogger;
import com.brinorix.android.log.Level;
import com.brinorix.android.log.Loggable;
import com.brinorix.android.log.Logger;
import com.brinorix.android.log.ModuleLogger;
import com.brinorix.android.save.ModuleSave;
import com.brinorix.android.save.Save;
import com.brinorix.android.save.database.SaveEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Logs是一个单例。
 * 内置了一个Logger对象。
 * 提供了 add,remove,setLevel 方法，可以配置 Logger 。
 */
public class Logs extends InitializableObject {
    private static Logs ourInstance;
    private final ThreadPoolExecutor executor;
    private final GroupLogger logger;
    private final Map<String, ModuleLogger> loggerMap;
    private String versionName = null;
    private ModuleSave save;

    private long fileLogExpirationTime;

    private Logs() {
        logger = new GroupLogger();
        loggerMap = new HashMap<>();

        // 添加预存的log Logger模块
        List<SaveEntity> list = getSave().getAll();
        for (SaveEntity entity : list) {
            ModuleLogger moduleLogger = new ModuleLogger(logger, entity.getModule());
            moduleLogger.setLevel(getModuleLevel(entity.getModule()));
            loggerMap.put(entity.getModule(), moduleLogger);
        }

        executor = Executors.getInstance().createSingleThreadExecutor("Log");
    }

    /**
     * Synchronized so concurrent first calls construct only one instance.
     */
    public static synchronized Logs get() {
        if (ourInstance == null) {
            ourInstance = new Logs();
        }
        return ourInstance;
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    protected void doInitialWork(Context context) {
        // The callback runs only once the Save library reports INITED, and it notifies "logs" as
        // INITED last, so anything waiting on this library starts after the handlers are
        // installed.
        LifeCycleManager.getInstance().wait(LifeCycleRequest
                .newBuilder()
                .wait(Save.getInstance().getLibraryName(), LifeCycle.INITED)
                .callback(() -> {
                    logger.setAppVersion(getVersionName());
                    CrashHandler.init(logger);
                    Executors.getInstance().setThrowableHandler(new ExecutorThrowableHandler(logger));

                    LifeCycleManager.getInstance().notify(getLibraryName(), LifeCycle.INITED);
                }).build());
    }

    @Override
    protected void doDestroyWork(Context context) {
    }

    public GroupLogger createSingleLogs() {
        return new GroupLogger();
    }

    public void add(Logger logger) {
        // A newly added logger copies the group's current level so it starts in step with the
        // others.
        logger.setLevel(this.logger.getLevel());
        this.logger.addLogger(logger);
    }

    public void remove(Logger logger) {
        this.logger.remove(logger);
    }

    public void setLevel(Level level) {
        this.logger.setLevel(level);
        for (Logger logger : this.logger.getLoggers()) {
            logger.setLevel(level);
        }
    }

    public List<Logger> getLoggers() {
        return logger.getLoggers();
    }

    public Logger tag(String tag) {
        return logger.tag(tag);
    }

    public void v(String message) {
        logger.v(message);
    }

    public void i(String message) {
        logger.i(message);
    }

    public void w(String message) {
        logger.w(message);
    }

    public void e(String message) {
        logger.e(message);
    }

    public void v(Throwable e) {
        logger.v(e);
    }

    public void i(Throwable e) {
        logger.i(e);
    }

    public void w(Throwable e) {
        logger.w(e);
    }

    public void e(Throwable e) {
        logger.e(e);
    }

    public void v(String message, Object... contents) {
        logger.v(message, contents);
    }

    public void i(String message, Object... contents) {
        logger.i(message, contents);
    }

    public void w(String message, Object... contents) {
        logger.w(message, contents);
    }

    public void e(String message, Object... contents) {
        logger.e(message, contents);
    }

    @Deprecated
    public void log(Loggable loggable) {
        logger.log(loggable);
    }

    public void printStackTrace() {
        logger.printStackTrace();
    }

    /**
     * 获得一个模块的ModuleLogger，已创建过的会直接复用。
     */
    public Logger createLogger(String moduleName) {
        // A cache hit returns the same instance, so later setModuleLevel calls reach every holder
        // of that logger.
        if (loggerMap.get(moduleName) != null) {
            return loggerMap.get(moduleName);
        }

        Level level = getModuleLevel(moduleName);
        ModuleLogger logger = new ModuleLogger(this.logger, moduleName);
        logger.setLevel(level);

        loggerMap.put(moduleName, logger);

        // 写入缓存中
        getSave().setInt(moduleName, level.getIntValue());

        return logger;
    }

    private String getVersionName() {
        // A value given through setVersionName wins over the package lookup.
        if (versionName != null) {
            return versionName;
        }

        try {
            Context context = getContext();
            if (context != null) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Used when no context is held or the package lookup throws.
        return "0.0.0";
    }

    private ModuleSave getSave() {
        if (save == null) {
            // Created on first use, because the constructor needs the store before the executor
            // exists.
            save = Save.getInstance().create("log-level");
        }
        return save;
    }

    public void saveAll(List<SaveEntity> list) {
        getSave().saveAll(list);
    }

    public List<SaveEntity> getAll() {
        List<SaveEntity> list = getSave().getAll();
        // A null from the store becomes an empty list so callers can always iterate.
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * 设置一个日志模块的level
     */
    public void setModuleLevel(String moduleName, Level level) {
        // Persists first, then updates the cached logger if there is one. A module not yet created
        // picks up the stored level when createLogger runs.
        getSave().setInt(moduleName, level.getIntValue());
        ModuleLogger moduleLogger = loggerMap.get(moduleName);
        if (moduleLogger != null) {
            moduleLogger.setLevel(level);
        }
    }

    /**
     * 获得一个日志模块的level，未设置时默认为WARNING
     */
    public Level getModuleLevel(String moduleName) {
        int data = getSave().getInt(moduleName);
        // 0 means nothing is stored. The first call for module "net" stores WARNING's int and
        // returns WARNING; later calls decode the stored int with Level.fromInt.
        if (data == 0) {
            getSave().setInt(moduleName, Level.WARNING.getIntValue());
            return Level.WARNING;
        }
        return Level.fromInt(data);
    }

    /**
     * 删除当前手机上的所有日志文件
     */
    public void deleteAllLocalLogs() {
        if (logger != null) {
            logger.deleteLogs();
        }
    }

    /**
     * 设置日志的过期时间
     */
    public void setFileLogExpirationTime(long expirationTime) {
        fileLogExpirationTime = expirationTime;
    }

    /**
     * 获得日志的过期时间
     */
    public long getFileLogExpirationTime() {
        return fileLogExpirationTime;
    }

    public String getLibraryName() {
        return "logs";
    }
}
