/*
 * Base for listener wrappers that pass download events to a wrapped DownloadCallback only for
 * entities the subclass accepts through isMatching. Each event method runs the match test first
 * and skips delivery when the wrapped callback is null. The isAutoClear flag is read by
 * CallbackPool, whose complete and stop remove matching wrappers that have it set.
 */
package com.brinorix.android.http.download_file;

import com.brinorix.android.http.download_file.manager.DownloadCallback;

/**
 * 下载回调包装
 */
public abstract class DownloadCallbackWrapper implements DownloadCallback {

    /**
     * Compared by identity in UrlMatchDownloadCallbackWrapper.isSame. It may be null, in which
     * case events are dropped.
     */
    public final DownloadCallback callback;
    public boolean isAutoClear; // 任务完成后是否自动清除

    /**
     * @param callback 回调接口
     */
    public DownloadCallbackWrapper(DownloadCallback callback) {
        // With this constructor isAutoClear keeps its default of false.
        this.callback = callback;
    }

    /**
     * @param callback     回调接口
     * @param isAutoClear  任务完成后是否自动清除
     */
    public DownloadCallbackWrapper(DownloadCallback callback, boolean isAutoClear) {
        this.callback = callback;
        this.isAutoClear = isAutoClear;
    }

    /**
     * 是否任务完成后自动清除
     *
     * @return
     */
    public boolean isAutoClear() {
        return isAutoClear;
    }

    /**
     * 判断下载实体和当前包装是否匹配
     *
     * @param downloadEntity
     * @return
     */
    protected abstract boolean isMatching(DownloadEntity downloadEntity);

    @Override
    public void start(DownloadEntity downloadEntity) {
        if (isMatching(downloadEntity)) {
            if (callback != null) {
                callback.start(downloadEntity);
            }
        }
    }

    @Override
    public void downloading(DownloadEntity downloadEntity, long speed) {
        if (isMatching(downloadEntity)) {
            if (callback != null) {
                callback.downloading(downloadEntity, speed);
            }
        }
    }

    @Override
    public void complete(DownloadEntity downloadEntity) {
        if (isMatching(downloadEntity)) {
            if (callback != null) {
                callback.complete(downloadEntity);
            }
        }
    }

    @Override
    public void failed(DownloadEntity downloadEntity, String message) {
        if (isMatching(downloadEntity)) {
            if (callback != null) {
                callback.failed(downloadEntity, message);
            }
        }
    }

    @Override
    public void stop(DownloadEntity downloadEntity, String message) {
        if (isMatching(downloadEntity)) {
            if (callback != null) {
                callback.stop(downloadEntity, message);
            }
        }
    }
}
