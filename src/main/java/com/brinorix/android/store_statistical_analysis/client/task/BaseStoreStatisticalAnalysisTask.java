/*
 * Implements the four clean-up commands with one pattern: report onStart, do the work, report the
 * outcome, and turn any exception into onFailed. Log and cache clearing happen here. Database and
 * picture clearing are delegated to abstract methods that receive the callback. The base reports
 * only onStart and exceptions for those two, so any success report comes from the subclass. Every
 * callback use is null-checked, so a null callback still runs the work.
 */
package com.brinorix.android.store_statistical_analysis.client.task;

import android.util.Log;

import com.brinorix.android.application.Applications;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;
import com.brinorix.android.file.util.FileUtil;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.store_statistical_analysis.client.StoreStatisticalAnalysisCallback;

import java.io.File;

/**
 * 基础统计分析任务
 */
public abstract class BaseStoreStatisticalAnalysisTask implements StoreStatisticalAnalysisTask {
    private final String TAG = "BaseStoreStatisticalAnalysisTask";

    @Override
    public void clearDatabaseData(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback) {
        try {
            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onStart(taskId, packageName);
            }

            // No onSuccess follows here. An exception thrown from the subclass method yields
            // onFailed.
            deleteAllDatabaseData(taskId, packageName, storeStatisticalAnalysisCallback);
        } catch (Exception e) {
            e.printStackTrace();

            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onFailed(taskId, packageName);
            }
        }
    }

    @Override
    public void clearLog(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback) {
        try {
            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onStart(taskId, packageName);
            }

            // Success is reported as soon as this call returns without throwing.
            Logs.get().deleteAllLocalLogs();

            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onSuccess(taskId, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onFailed(taskId, packageName);
            }
        }
    }

    @Override
    public void clearLocalPictures(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback) {
        try {
            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onStart(taskId, packageName);
            }

            // As with database data, the base sends no onSuccess after this call.
            deleteAllLocalPictures(taskId, packageName, storeStatisticalAnalysisCallback);
        } catch (Exception e) {
            e.printStackTrace();

            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onFailed(taskId, packageName);
            }
        }
    }

    @Override
    public void clearAppCache(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback) {
        try {
            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onStart(taskId, packageName);
            }

            // The application context, not the packageName argument, decides which cache is
            // cleared. packageName is only logged and echoed in callbacks.
            if (Applications.getInstance().getContext() != null) {
                File cacheDir = Applications.getInstance().getContext().getCacheDir();

                if (cacheDir != null) {
                    Log.i(TAG, "执行清理应用缓存，包名：" + packageName);

                    // Each top-level entry of the cache directory is passed to FileUtil for
                    // deletion, but the directory itself is not.
                    for (FileWrapper file : new JavaFileWrapper(cacheDir).listFiles()) {
                        FileUtil.getInstance().delete(file);
                    }

                    // Success is judged by listing the directory again. For example, if 3 entries
                    // existed and one could not be deleted, left has length 1 and onFailed is
                    // sent. A null listing also counts as failure.
                    String[] left = cacheDir.list();
                    if (storeStatisticalAnalysisCallback != null) {
                        if (left != null && left.length == 0) {
                            storeStatisticalAnalysisCallback.onSuccess(taskId, packageName);
                        } else {
                            storeStatisticalAnalysisCallback.onFailed(taskId, packageName);
                        }
                    }
                } else {
                    // A missing cache directory is reported as a failure, and so is a missing
                    // application context.
                    if (storeStatisticalAnalysisCallback != null) {
                        storeStatisticalAnalysisCallback.onFailed(taskId, packageName);
                    }
                }
            } else {
                if (storeStatisticalAnalysisCallback != null) {
                    storeStatisticalAnalysisCallback.onFailed(taskId, packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (storeStatisticalAnalysisCallback != null) {
                storeStatisticalAnalysisCallback.onFailed(taskId, packageName);
            }
        }
    }

    /**
     * Called after onStart has already been sent. The same holds for deleteAllLocalPictures.
     */
    public abstract void deleteAllDatabaseData(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback);

    public abstract void deleteAllLocalPictures(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback);
}
