/*
 * Receives instruction broadcasts, dispatches the named clean-up method to a task set by the host
 * app, and reports progress back by broadcast. init registers the receiver on the first context,
 * and destroy unregisters it. The task's callbacks become report broadcasts sent through
 * BroadcastManager to the requesting package, carrying the same task identifier.
 */
package com.brinorix.android.store_statistical_analysis.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.brinorix.android.broadcast_manager.BroadcastManager;
import com.brinorix.android.store_statistical_analysis.client.task.StoreStatisticalAnalysisTask;

/**
 * 统计分析客户端
 */
public class StoreStatisticalAnalysisClient extends InitializableObject {
    /**
     * Created on the first getInstance call and shared by both lifecycle observers.
     */
    private static StoreStatisticalAnalysisClient instance;

    /**
     * This is the action the receiver listens for, while REPORT_ACTION marks the replies.
     */
    private static final String INSTRUCTION_ACTION = "InstructionStoreStatisticalAnalysis";
    private static final String REPORT_ACTION = "ReportStoreStatisticalAnalysis";

    // 统计分析任务
    private StoreStatisticalAnalysisTask task;

    public static StoreStatisticalAnalysisClient getInstance() {
        if (instance == null) {
            instance = new StoreStatisticalAnalysisClient();
        }

        return instance;
    }

    @Override
    protected void doInitialWork(Context context) {
        registerReceiver(context);
    }

    @Override
    protected void doDestroyWork(Context context) {
        unregisterReceiver(context);
    }

    /**
     * 注册广播接收器
     *
     * @param context       上下文
     */
    private void registerReceiver(Context context) {
        if (context != null) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(INSTRUCTION_ACTION);
                // On API 33 and later the exported flag is passed explicitly, so broadcasts from
                // other apps can reach this receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(storeStatisticalAnalysisReceiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(storeStatisticalAnalysisReceiver, filter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 注销广播
     *
     * @param context       上下文
     */
    private void unregisterReceiver(Context context) {
        if (context != null) {
            try {
                // Unregistering a receiver that was never registered throws
                // IllegalArgumentException, which the catch absorbs.
                context.unregisterReceiver(storeStatisticalAnalysisReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置统计分析任务
     *
     * @param task          统计分析任务
     */
    public void setTask(StoreStatisticalAnalysisTask task) {
        // Until a task is set, received instructions are ignored. The task can be replaced at any
        // time.
        this.task = task;
    }

    /**
     * 接收广播
     */
    private final BroadcastReceiver storeStatisticalAnalysisReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Instructions that arrive before setTask are dropped without any report.
                if (intent == null || context == null || task == null) {
                    return;
                }

                String action = intent.getAction();
                String sourcePackageName = intent.getStringExtra("sourcePackageName");
                String targetPackageName = intent.getStringExtra("targetPackageName");
                String method = intent.getStringExtra("method");
                // A missing taskId defaults to -1, which still dispatches. However,
                // sendProgressBroadcast only reports ids above zero, so such a task runs with no
                // reports.
                long taskId = intent.getLongExtra("taskId", -1);

                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(sourcePackageName) && !TextUtils.isEmpty(targetPackageName) && !TextUtils.isEmpty(method)) {
                    // Only instructions addressed to this app's own package are handled. The
                    // sender's package becomes the reply destination.
                    if (INSTRUCTION_ACTION.equals(action) && context.getPackageName().equals(targetPackageName)) {
                        // Unknown method names fall through with no action and no report.
                        switch (method) {
                            case "clearDatabaseData":
                                task.clearDatabaseData(taskId, sourcePackageName, storeStatisticalAnalysisCallback);
                                break;
                            case "clearLog":
                                task.clearLog(taskId, sourcePackageName, storeStatisticalAnalysisCallback);
                                break;
                            case "clearLocalPictures":
                                task.clearLocalPictures(taskId, sourcePackageName, storeStatisticalAnalysisCallback);
                                break;
                            case "clearAppCache":
                                task.clearAppCache(taskId, sourcePackageName, storeStatisticalAnalysisCallback);
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 执行结果回调
     */
    private final StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback = new StoreStatisticalAnalysisCallback() {
        @Override
        public void onStart(long taskId, String packageName) {
            sendProgressBroadcast(taskId, packageName, "onStart");
        }

        @Override
        public void onSuccess(long taskId, String packageName) {
            sendProgressBroadcast(taskId, packageName, "onSuccess");
        }

        @Override
        public void onFailed(long taskId, String packageName) {
            sendProgressBroadcast(taskId, packageName, "onFailed");
        }
    };

    /**
     * 发送进度广播
     *
     * @param taskId            任务标识
     * @param packageName       包名称
     * @param method            方法
     */
    private void sendProgressBroadcast(long taskId, String packageName, String method) {
        try {
            // A report needs a positive taskId and a package, so a taskId of 0 or -1 sends
            // nothing.
            if (taskId > 0 && !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(method)) {
                Intent intent = new Intent();
                // setPackage limits delivery to the requesting app.
                intent.setPackage(packageName);
                intent.setAction(REPORT_ACTION);
                intent.putExtra("taskId", taskId);
                intent.putExtra("packageName", packageName);
                intent.putExtra("method", method);
                BroadcastManager.getInstance().send(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
