/*
 * Sends formatted log lines to a writer and, once file permission is granted, to dated log files,
 * dropping them while free storage is low. Until the permission callback runs, logFileUtil stays
 * null, and both logLevel and write pass text straight to the constructor's writer. After the
 * grant, a LogFileUtil removes empty folders and expired files, and replaces the StubWriter
 * default with a FileLoggableWriter bound to it. Each later call checks the free space cached by
 * that LogFileUtil against 256 MiB before writing. The enableLog flag makes a one-line warning
 * appear once when logging stops and once when it resumes.
 */
package com.brinorix.android.file_log;

import com.brinorix.android.file.FilePermissionCallback;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.file_log.builder.FileLogBuilder;
import com.brinorix.android.file_log.util.LogFileUtil;
import com.brinorix.android.file_log.writer.FileLoggableWriter;
import com.brinorix.android.log.BaseLogger;
import com.brinorix.android.log.Level;
import com.brinorix.android.log.Loggable;
import com.brinorix.android.log.printable.StringPrintable;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.log.writer.LoggableWriter;

import java.util.Date;
import java.util.List;

public class FileLogger extends BaseLogger {
    /**
     * 剩余存储空间小于设置值时不写入文件
     */
    private static final long MIN_STORAGE = 256 * 1024 * 1024;
    /**
     * True while file output is allowed; it flips only on a crossing of the storage limit, so each
     * stop or resume notice is written once per crossing.
     */
    private boolean enableLog = true;

    /**
     * Stays null until file permission is granted; null selects the direct-write path in logLevel
     * and write.
     */
    private LogFileUtil logFileUtil;
    private LoggableWriter<String> writer;

    private FileLogBuilder builder;
    private FileWrapper rootDir;

    public static class Builder {
        private String logDirName = "log";

        private FileWrapper rootDir;
        private LoggableWriter<String> writer;
        private FileLogBuilder builder;
        /**
         * Defaults to 0, which LogFileUtil.setStorageTime ignores (it accepts only values above
         * 1000 ms), leaving its 15-day default in place.
         */
        private long storageTime;

        Builder() {
        }

        public Builder logDirName(String logDirName) {
            this.logDirName = logDirName;
            return this;
        }

        public Builder rootDir(FileWrapper rootDir) {
            this.rootDir = rootDir;
            return this;
        }


        public Builder writer(LoggableWriter<String> writer) {
            this.writer = writer;
            return this;
        }

        public Builder builder(FileLogBuilder builder) {
            this.builder = builder;
            return this;
        }

        public Builder storageTime(long storageTime) {
            this.storageTime = storageTime;
            return this;
        }

        /**
         * rootDir is the only required setting; the writer and builder may stay null because the
         * constructor fills in defaults.
         */
        public FileLogger build() {
            if (rootDir == null) {
                throw new IllegalArgumentException("You must set root path for file log!");
            }
            return new FileLogger(rootDir, logDirName, writer, builder, storageTime);
        }
    }


    private FileLogger(FileWrapper rootDir, String logDirName, LoggableWriter<String> writer, FileLogBuilder builder, long storageTime) {
        this.rootDir = rootDir;
        this.writer = writer;
        this.builder = builder;

        if (this.builder == null) {
            this.builder = new FileLogBuilder();
        }

        // A caller-supplied writer is kept for good; only this default is swapped for a
        // FileLoggableWriter after permission is granted.
        if (this.writer == null) {
            this.writer = new StubWriter();
        }

        // logFileUtil and the file writer are created inside the grant callback, so calls made
        // before it runs use the direct-write path.
        Files.getInstance().requestFilePermission(new FilePermissionCallback() {
            @Override
            public void onGranted() {
                logFileUtil = new LogFileUtil(rootDir, logDirName);
                logFileUtil.setStorageTime(storageTime);
                /*启动时删除所有空文件夹*/
                logFileUtil.deleteEmptyFolders();
                /*启动时删除旧的文件*/
                logFileUtil.deleteOldFiles();

                if (FileLogger.this.writer == null || FileLogger.this.writer instanceof StubWriter) {
                    FileLogger.this.writer = new FileLoggableWriter(logFileUtil);
                }
            }

            @Override
            public void onDenied() {

            }
        });

    }


    public static Builder create() {
        return new Builder();
    }

    /**
     * 设置log的version name
     *
     * @deprecated Use {@link #setAppVersion(String)}  instead for new code.
     */
    @Deprecated
    public void setVersionName(String versionName) {
        setAppVersion(versionName);
    }

    /**
     * 设置最低输出级别
     *
     * @deprecated Use {@link #setLevel(Level)}  instead for new code.
     */
    @Deprecated
    public void setMinimumLevel(Level level) {
        setLevel(level);
    }

    @Override
    public void logLevel(Loggable loggable) {
        if (logFileUtil == null) {
            // Before permission there is no storage check; every formatted line of the loggable
            // goes to the writer.
            for (String log : builder.build(loggable)) {
                writer.write(log);
            }
        } else {
            // The cached free space starts at -1, so the first call after the grant always takes
            // this branch; deleteOldFilesStrict recomputes the value synchronously, so the next
            // check sees a real figure.
            if (logFileUtil.getAvailableRom() < FileLogger.MIN_STORAGE) {
                logFileUtil.deleteOldFilesStrict();
            }

            // While free space is still below the limit, the incoming loggable is dropped.
            if (logFileUtil.getAvailableRom() < FileLogger.MIN_STORAGE) {
                if (enableLog) {
                    // The notice reports free space in whole MiB; for example, 209,715,200 bytes
                    // free divided by 1,048,576 gives "200M".
                    Loggable desc = Loggable.builder()
                            .printable(new StringPrintable("存储空间剩余" + logFileUtil.getAvailableRom() / (1024 * 1024) + "M,关闭文件日志"))
                            .time(new Date())
                            .appVersion(loggable.getAppVersion())
                            .level(Level.WARNING)
                            .newline(true)
                            .build();
                    // Only the first formatted line of the notice is written.
                    List<String> logs = builder.build(desc);
                    if (!logs.isEmpty()) {
                        writer.write(logs.get(0));
                    }

                    enableLog = false;
                }
            } else {
                for (String log : builder.build(loggable)) {
                    writer.write(log);
                }

                // The restore notice follows the log it accompanies, so the first log after
                // recovery is written before the notice.
                if (!enableLog) {
                    Loggable desc = Loggable.builder()
                            .printable(new StringPrintable("存储空间剩余" + logFileUtil.getAvailableRom() / (1024 * 1024) + "M,恢复文件日志"))
                            .time(new Date())
                            .level(Level.WARNING)
                            .newline(true)
                            .build();
                    List<String> logs = builder.build(desc);
                    if (!logs.isEmpty()) {
                        writer.write(logs.get(0));
                    }

                    enableLog = true;
                }
            }
        }
    }

    /**
     * Writes raw text without formatting and, unlike logLevel, runs no strict cleanup before
     * checking free space.
     */
    public void write(String msg) {
        if (logFileUtil == null) {
            writer.write(msg);
        } else {
            if (logFileUtil.getAvailableRom() < FileLogger.MIN_STORAGE) {
                if (enableLog) {
                    Loggable loggable = Loggable.builder().printable(new StringPrintable("存储空间剩余" + logFileUtil.getAvailableRom() / (1024 * 1024) + "M,关闭文件日志"))
                            .time(new Date())
                            .level(Level.WARNING)
                            .newline(true)
                            .build();
                    List<String> logs = builder.build(loggable);
                    if (!logs.isEmpty()) {
                        writer.write(logs.get(0));
                    }

                    enableLog = false;
                }
            } else {
                writer.write(msg);

                if (!enableLog) {
                    Loggable loggable = Loggable.builder().printable(new StringPrintable("存储空间剩余" + logFileUtil.getAvailableRom() / (1024 * 1024) + "M,恢复文件日志"))
                            .time(new Date())
                            .level(Level.WARNING)
                            .newline(true)
                            .build();
                    List<String> logs = builder.build(loggable);
                    if (!logs.isEmpty()) {
                        writer.write(logs.get(0));
                    }

                    enableLog = true;
                }

            }
        }
    }

    @Override
    public void deleteLogs() {
        // Before permission is granted, no log folder is known, so nothing is deleted.
        if (logFileUtil != null) {
            Logs.get().i("执行删除当前应用的所有日志");
            logFileUtil.deleteAllLogFolder();
        }
    }
}
