package com.brinorix.android.store_statistical_analysis.client.task;

import com.brinorix.android.store_statistical_analysis.client.StoreStatisticalAnalysisCallback;

/**
 * 统计分析任务
 */
public interface StoreStatisticalAnalysisTask {
    /**
     * 清理数据库数据
     *
     * @param taskId    任务标识
     * @param packageName       包名称
     * @param storeStatisticalAnalysisCallback      执行结果回调
     */
    void clearDatabaseData(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback);

    /**
     * 清理应用日志
     *
     * @param taskId        任务标识
     * @param packageName       包名称
     * @param storeStatisticalAnalysisCallback      执行结果回调
     */
    void clearLog(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback);

    /**
     * 清理本地图片
     *
     * @param taskId        任务标识
     * @param packageName       包名称
     * @param storeStatisticalAnalysisCallback      执行结果回调
     */
    void clearLocalPictures(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback);

    /**
     * 清理应用缓存
     *
     * @param taskId            任务标识
     * @param packageName       包名称
     * @param storeStatisticalAnalysisCallback      执行结果回调
     */
    void clearAppCache(long taskId, String packageName, StoreStatisticalAnalysisCallback storeStatisticalAnalysisCallback);
}
