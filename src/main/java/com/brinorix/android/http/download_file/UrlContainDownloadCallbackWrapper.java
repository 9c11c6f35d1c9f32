/*
 * Wrapper that forwards events only for downloads whose url contains the given fragment; a null
 * fragment or a null entity never matches. Its only constructor leaves auto clear off.
 */
package com.brinorix.android.http.download_file;

import com.brinorix.android.http.download_file.manager.DownloadCallback;

/**
 * url包含匹配
 * 给下载任务中URL包含某段字符串的回调
 */
public class UrlContainDownloadCallbackWrapper extends DownloadCallbackWrapper {
    private String url;

    public UrlContainDownloadCallbackWrapper(DownloadCallback downloadCallback, String url) {
        super(downloadCallback);
        this.url = url;
    }

    @Override
    protected boolean isMatching(DownloadEntity downloadEntity) {
        return url != null && downloadEntity != null && downloadEntity.getUrl().contains(url);
    }
}
