/*
 * Wrapper whose match test accepts every entity, so its callback hears every download event. With
 * auto clear set, CallbackPool removes it after the first complete or stop.
 */
package com.brinorix.android.http.download_file;

import com.brinorix.android.http.download_file.manager.DownloadCallback;

/**
 * 匹配所有下载的回调 <br>
 * 即：所有下载都会回调
 */
public class MatchAllDownloadCallbackWrapper extends DownloadCallbackWrapper {

    public MatchAllDownloadCallbackWrapper(DownloadCallback downloadCallback) {
        super(downloadCallback);
    }

    public MatchAllDownloadCallbackWrapper(DownloadCallback downloadCallback, boolean needAutoClear) {
        super(downloadCallback, needAutoClear);
    }

    @Override
    protected boolean isMatching(DownloadEntity downloadEntity) {
        return true;
    }
}
