/*
 * Manages log files under root/yyyy/MM/dd folders, choosing the file to write and deleting old
 * files and empty folders. getDayFolder creates today's folder and caches it in nested year, month
 * and day maps. getLogFile takes the highest-numbered file in that folder and rolls over to the
 * next number past 50 MiB. Cleanup has a throttled path (deleteOldFiles, deleteEmptyFolders) and
 * an unthrottled strict path used when space runs low. Free space on the data partition is cached
 * in availableRom and refreshed by a repeating executor task, which callers read through
 * getAvailableRom.
 */
package com.brinorix.android.file_log.util;

import android.os.Environment;
import android.os.StatFs;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.log.util.LogTimeFormatUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;

public class LogFileUtil {
    private static final String LOG_FOLDER_NAME = "log";
    private static final String FILE_EXTENSION = ".log";


    /**
     * Seven days, in milliseconds, is the fixed cutoff for the strict sweep; fifteen days is the
     * default for the normal sweep.
     */
    private static final long MIN_STORAGE_TIME = 7 * 24 * 60 * 60 * 1000;
    private static final long MAX_STORAGE_TIME = 15 * 24 * 60 * 60 * 1000;
    /**
     * Files larger than 50 MiB roll over to the next index; a day folder holding 20 or more files
     * is emptied by either sweep.
     */
    private static final long MAX_FILE_SIZE = 50 * 1024 * 1024;
    private static final long MAX_FILE_COUNT = 20;

    /**
     * Formats today as yyyy-MM-dd, which is the prefix of every log file name in the day folder.
     */
    private static final SimpleDateFormat FILE_DATE_PARSER = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat DAY_FOLDER_FORMAT = new SimpleDateFormat(String.format(Locale.CHINA, "yyyy%sMM%sdd", "/", "/"), Locale.CHINA);

    /**
     * Minimum intervals between runs of deleteOldFiles (2 min) and deleteEmptyFolders (10 min);
     * the strict sweep has no interval.
     */
    private static final long DELETE_OLD_FILE_DURATION = 2 * 60 * 1000;
    private static final long DELETE_EMPTY_FOLDER_CHECK_DURATION = 10 * 60 * 1000;

    /**
     * Starting at 0 makes the first call of each throttled method run.
     */
    private long lastCheckTime = 0;
    private long lastCheckEmptyFolder = 0;

    private long storageTime = MAX_STORAGE_TIME;

    /**
     * -1 until the first refresh finishes, which callers comparing against a byte limit read as
     * low space.
     */
    private long availableRom = -1;

    private final FileWrapper rootFolder;
    /**
     * Caches file wrappers by file name; both sweeps clear it when they empty today's folder, so
     * stale entries are not returned.
     */
    private final Map<String, FileWrapper> logFileMap;
    private final Map<Integer, Map<Integer, Map<Integer, FileWrapper>>> yearFolderMap;

    private Future<?> future;

    public LogFileUtil(FileWrapper rootFolder, String logFolderName) {
        // A null, empty or blank name falls back to "log".
        this.rootFolder = rootFolder.createDir((logFolderName == null || logFolderName.isEmpty() || logFolderName.trim().isEmpty()) ? LOG_FOLDER_NAME : logFolderName);
        this.logFileMap = new HashMap<>();
        this.yearFolderMap = new HashMap<>();

        if (this.future != null) {
            this.future.cancel(true);
            this.future = null;
        }

        // Refreshes availableRom through the executor singleton, passing 0 and 60,000 ms as its
        // timing arguments.
        this.future = Executors.getInstance().repeatWithDelay(() -> LogFileUtil.this.availableRom = LogFileUtil.this.calculationAvailableRom(), 0, 60 * 1000);
    }

    public LogFileUtil(String rootPath) {
        this.rootFolder = new JavaFileWrapper(rootPath).createDir(LOG_FOLDER_NAME);
        this.logFileMap = new HashMap<>();
        this.yearFolderMap = new HashMap<>();

        if (this.future != null) {
            this.future.cancel(true);
            this.future = null;
        }

        this.future = Executors.getInstance().repeatWithDelay(() -> LogFileUtil.this.availableRom = LogFileUtil.this.calculationAvailableRom(), 0, 60 * 1000);
    }

    public long getAvailableRom() {
        return availableRom;
    }

    /**
     * Returns null if today's folder cannot be created.
     */
    public FileWrapper getLogFile() {
        Date date = new Date();
        FileWrapper todayFolder = getDayFolder(date);
        if (todayFolder == null || !todayFolder.exists()) {
            return null;
        }

        String todayFolderName = FILE_DATE_PARSER.format(date);
        /*获取最后一个文件作为写入文件*/
        String lastLogFile;
        List<FileWrapper> files = todayFolder.listFiles();
        if (files != null && !files.isEmpty()) {
            lastLogFile = files.get(0).getName();
            for (FileWrapper file : files) {
                // Compares indexes from getFileIndex, so "D.3.log" is chosen over "D.log" (index
                // 0); a name whose index will not parse scores -1 and is never chosen over another
                // file.
                if (getFileIndex(file.getName(), todayFolderName) > getFileIndex(lastLogFile, todayFolderName)) {
                    lastLogFile = file.getName();
                }
            }
        } else {
            // An empty folder starts with the plain "D.log" name, created through the cache below.
            lastLogFile = todayFolderName + FILE_EXTENSION;
        }

        /*缓存*/
        if (!logFileMap.containsKey(lastLogFile)) {
            logFileMap.put(lastLogFile, todayFolder.createFile(lastLogFile));
        }

        FileWrapper logFile = logFileMap.get(lastLogFile);
        if (logFile == null) {
            return null;
        }

        /*判断文件是否已到最大位数*/
        if (logFile.getLength() > MAX_FILE_SIZE) {
            int index = 0;
            // The index is parsed from the text between "D." and ".log"; the plain "D.log" has no
            // index and counts as 0.
            if (lastLogFile.length() > todayFolderName.length() + 4) {
                try {
                    index = Integer.parseInt(lastLogFile.substring(todayFolderName.length() + 1, lastLogFile.length() - 4));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // For example, "D.2.log" above 50 MiB leads to "D.3.log", which becomes the highest
            // index on the next call.
            logFile = todayFolder.createFile(todayFolderName + "." + (index + 1) + FILE_EXTENSION);
            logFileMap.put(logFile.getName(), logFile);
        }
        return logFile;
    }

    public void setStorageTime(long storageTime) {
        // Values of 1000 ms or less, including the builder's default 0, leave the current period
        // unchanged.
        if (storageTime > 1000) {
            this.storageTime = storageTime;
        }
    }

    public void deleteOldFiles() {
        if (rootFolder == null) {
            return;
        }

        Date time = new Date();

        if (time.getTime() - lastCheckTime > DELETE_OLD_FILE_DURATION) {
            lastCheckTime = time.getTime();
            /*删除超过设定时间的文件*/
            for (FileWrapper file : getOldLogFiles(time)) {
                file.delete();
            }

            /*删除当天超过数量限制的文件*/
            FileWrapper todayFolder = getDayFolder(time);
            // This check runs after expired files are deleted, so it counts only today's files;
            // when the count reaches 20, all of them are deleted.
            if (todayFolder != null && todayFolder.listFiles() != null && todayFolder.listFiles().size() >= MAX_FILE_COUNT) {
                logFileMap.clear();
                for (FileWrapper file : todayFolder.listFiles()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Runs on every call with the fixed 7-day cutoff instead of storageTime, then recomputes free
     * space at once so the caller's next read reflects the deletions.
     */
    public void deleteOldFilesStrict() {
        if (rootFolder != null) {
            Date time = new Date();
            /*删除超过设定时间的文件*/
            for (FileWrapper file : getOldLogFilesStrict(time)) {
                file.delete();
            }

            /*删除当天超过数量限制的文件*/
            FileWrapper todayFolder = getDayFolder(time);
            if (todayFolder != null && todayFolder.listFiles() != null && todayFolder.listFiles().size() >= MAX_FILE_COUNT) {
                logFileMap.clear();
                for (FileWrapper file : todayFolder.listFiles()) {
                    file.delete();
                }
            }
        }
        availableRom = calculationAvailableRom();
    }

    /**
     * Runs at most every 10 minutes and removes only folders that are already empty.
     */
    public void deleteEmptyFolders() {
        if (rootFolder == null) {
            return;
        }

        Date time = new Date();

        if (time.getTime() - lastCheckEmptyFolder > DELETE_EMPTY_FOLDER_CHECK_DURATION) {
            lastCheckEmptyFolder = time.getTime();
            List<FileWrapper> yearFolders = rootFolder.listFiles();
            if (yearFolders == null || yearFolders.isEmpty()) {
                return;
            }
            for (FileWrapper year : yearFolders) {
                List<FileWrapper> monthFolders = year.listFiles();
                if (monthFolders != null && !monthFolders.isEmpty()) {
                    for (FileWrapper month : monthFolders) {
                        List<FileWrapper> dayFolders = month.listFiles();
                        if (dayFolders != null && !dayFolders.isEmpty()) {
                            for (FileWrapper day : dayFolders) {
                                deleteEmptyFolder(day);
                            }
                        }

                        // Each month is checked after its day folders, and each year after its
                        // months, so a tree emptied in this pass is removed in the same pass.
                        deleteEmptyFolder(month);
                    }
                }

                deleteEmptyFolder(year);
            }
        }
    }

    /**
     * Collects the files of every day folder older than storageTime.
     */
    private List<FileWrapper> getOldLogFiles(Date date) {
        List<FileWrapper> fileWrappers = new ArrayList<>();
        if (rootFolder == null) {
            return fileWrappers;
        }

        List<FileWrapper> yearFolders = rootFolder.listFiles();
        if (yearFolders == null || yearFolders.isEmpty()) {
            return fileWrappers;
        }

        for (FileWrapper year : yearFolders) {
            String yearStr = year.getName();
            List<FileWrapper> monthFolders = year.listFiles();
            if (monthFolders == null || monthFolders.isEmpty()) {
                continue;
            }

            for (FileWrapper month : monthFolders) {
                String monthStr = month.getName();
                List<FileWrapper> dayFolders = month.listFiles();
                if (dayFolders == null || dayFolders.isEmpty()) {
                    continue;
                }

                for (FileWrapper day : dayFolders) {
                    String dayStr = day.getName();
                    // Folders whose names do not form a parseable date return null and are
                    // skipped, so other entries under the root are left alone.
                    Date dayFolderDate = LogTimeFormatUtil.parseDayFolder(String.format(Locale.CHINA, "%s-%s-%s", yearStr, monthStr, dayStr));
                    if (dayFolderDate == null) {
                        continue;
                    }

                    /*当前天与目录天时间差大于超时时间*/
                    if (date.getTime() - dayFolderDate.getTime() > storageTime) {
                        // Day folders are compared at their start time, so a folder becomes
                        // expired storageTime after the start of its day.
                        fileWrappers.addAll(day.listFiles());
                    }
                }
            }
        }

        return fileWrappers;
    }

    /**
     * Same walk as getOldLogFiles, but with the fixed 7-day cutoff.
     */
    private List<FileWrapper> getOldLogFilesStrict(Date date) {
        List<FileWrapper> fileWrappers = new ArrayList<>();
        if (rootFolder == null) {
            return fileWrappers;
        }

        List<FileWrapper> yearFolders = rootFolder.listFiles();
        if (yearFolders == null || yearFolders.isEmpty()) {
            return fileWrappers;
        }

        for (FileWrapper year : yearFolders) {
            String yearStr = year.getName();
            List<FileWrapper> monthFolders = year.listFiles();
            if (monthFolders == null || monthFolders.isEmpty()) {
                continue;
            }

            for (FileWrapper month : monthFolders) {
                String monthStr = month.getName();
                List<FileWrapper> dayFolders = month.listFiles();
                if (dayFolders == null || dayFolders.isEmpty()) {
                    continue;
                }

                for (FileWrapper day : dayFolders) {
                    String dayStr = day.getName();
                    Date dayFolderDate = LogTimeFormatUtil.parseDayFolder(String.format(Locale.CHINA, "%s-%s-%s", yearStr, monthStr, dayStr));
                    if (dayFolderDate == null) {
                        continue;
                    }

                    /*当前天与目录天时间差大于超时时间*/
                    if (date.getTime() - dayFolderDate.getTime() > MIN_STORAGE_TIME) {
                        fileWrappers.addAll(day.listFiles());
                    }
                }
            }
        }

        return fileWrappers;
    }

    /**
     * With a ten-character day name D, "D.log" (14 chars) returns 0, "D.12.log" returns 12 from
     * substring(11, 13), and "D.x.log" returns -1.
     */
    private int getFileIndex(String fileName, String dayName) {
        if (fileName.length() > dayName.length() + 4) {
            try {
                return Integer.parseInt(fileName.substring(dayName.length() + 1, fileName.length() - 4));
            } catch (Exception e) {
                return -1;
            }
        }
        return 0;
    }

    private void deleteEmptyFolder(FileWrapper folder) {
        if (isFolderEmpty(folder)) {
            folder.delete();
        }
    }

    private boolean isFolderEmpty(FileWrapper folder) {
        return folder.listFiles() == null || folder.listFiles().isEmpty();
    }

    private FileWrapper getDayFolder(Date date) {
        // Uses Date's legacy getters, which count years from 1900 and months from 0, in the
        // default time zone.
        Integer year = date.getYear() + 1900;
        Integer month = date.getMonth() + 1;
        Integer day = date.getDate();

        if (!yearFolderMap.containsKey(year)) {
            yearFolderMap.put(year, new HashMap<>());
        }

        Map<Integer, Map<Integer, FileWrapper>> monthFolderMap = yearFolderMap.get(year);
        if (monthFolderMap == null) {
            return null;
        }
        if (!monthFolderMap.containsKey(month)) {
            monthFolderMap.put(month, new HashMap<>());
        }

        Map<Integer, FileWrapper> dayFolderMap = monthFolderMap.get(month);
        if (dayFolderMap == null) {
            return null;
        }
        // Each day folder is created and cached once per instance, with zero padding (month 3
        // becomes "03"). If the cached directory was later removed, it is created and cached again.
        if (!dayFolderMap.containsKey(day) || !dayFolderMap.get(day).exists()) {
            FileWrapper dayFolder = rootFolder.createDir(year + "")
                    .createDir((month < 10 ? "0" + month : month + "") + "")
                    .createDir((day < 10 ? "0" + day : day + "") + "");
            if (!dayFolder.exists()) {
                dayFolder.mkdirs();
            }
            dayFolderMap.put(day, dayFolder);
        }

        return dayFolderMap.get(day);
    }

    private long calculationAvailableRom() {
        // Free bytes are the block size multiplied by the available blocks on the data partition.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong());
    }

    /**
     * 删除本地存储的所有log
     */
    public void deleteAllLogFolder() {
        // Deletes the whole log root, including today's folder; failures are printed and not
        // rethrown.
        try {
            if (rootFolder != null) {
                Files.getInstance().delete(rootFolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
