/*
 * Wrapper that forwards events only for downloads whose url equals the given one exactly. isSame
 * lets CallbackPool.add reject a second wrapper for the same callback and url.
 */
package com.brinorix.android.http.download_file;

import com.brinorix.android.http.download_file.manager.DownloadCallback;

/**
 * 匹配url
 * 给下载任务中某个URL的回调
 */
public class UrlMatchDownloadCallbackWrapper extends DownloadCallbackWrapper {
    private final String url;

    public UrlMatchDownloadCallbackWrapper(DownloadCallback downloadCallback, String url) {
        super(downloadCallback);
        this.url = url;
    }

    public UrlMatchDownloadCallbackWrapper(DownloadCallback downloadCallback, String url, boolean needAutoClear) {
        super(downloadCallback, needAutoClear);
        this.url = url;
    }

    @Override
    protected boolean isMatching(DownloadEntity downloadEntity) {
        return url != null && url.contentEquals(downloadEntity.getUrl());
    }

    /**
     * 是否是相同的回调
     *
     * @param callbackWrapper
     * @return
     */
    public boolean isSame(UrlMatchDownloadCallbackWrapper callbackWrapper) {
        // Both callbacks must be the same object and both urls must be equal. If any of the four
        // values is null the wrappers never count as the same, and add falls back to contains.
        if (callbackWrapper != null && url != null && callbackWrapper.url != null && callback != null && callbackWrapper.callback != null) {
            return callback == callbackWrapper.callback && url.equals(callbackWrapper.url);
        }
        return false;
    }
}
