package com.brinorix.android.store_statistical_analysis.client;

/**
 * 执行结果回调
 */
public interface StoreStatisticalAnalysisCallback {
    /**
     * 执行开始
     * @param taskId    任务标识
     * @param packageName   包名称
     */
    void onStart(long taskId, String packageName);

    /**
     * 执行成功
     * @param taskId    任务标识
     * @param packageName   包名称
     */
    void onSuccess(long taskId, String packageName);

    /**
     * 执行失败
     * @param taskId    任务标识
     * @param packageName   包名称
     */
    void onFailed(long taskId, String packageName);
}
