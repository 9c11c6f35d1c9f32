/*
 * Declares the screens HttpTools forwards to when one is set: a log, HTTP test, proxy, timeout and
 * other settings, and a download-records view.
 */
package com.brinorix.android.http;

import com.brinorix.android.block.Box;
import com.brinorix.android.http.download_file.ui.DownloadRecordsUi;

public interface HttpUi {
    void showLog(Box visible);

    DownloadRecordsUi getDownloadUi(Box visible);

    void showHttpTest(Box visible);
    void showHttpTest(String server, String api, Box visible);

    void showProxySetting(Box visible);
    void showTimeoutSetting(Box visible);
    void showOtherSetting(Box visible);
}
