package com.brinorix.android.http.download_file.ui;

/**
 * 描述：下载记录接口
 */
public interface DownloadRecordsUi {
    /**
     * 显示Ui
     */
    void showUi();

    /**
     * 显示下载任务
     */
    void showDownloadingUi();

    /**
     * 移除Ui
     */
    void removeUi();
}
