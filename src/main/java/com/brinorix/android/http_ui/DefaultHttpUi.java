/*
 * Default HttpUi. Each show method adds one new UI piece to the given Box, and getDownloadUi wraps
 * the Box in a download-records UI.
 */
package com.brinorix.android.http_ui;

import com.brinorix.android.block.Box;
import com.brinorix.android.http.HttpUi;
import com.brinorix.android.http.download_file.ui.DownloadRecordsUi;
import com.brinorix.android.http_ui.download_file.ui.record.DefaultDownloadRecordsUi;
import com.brinorix.android.http_ui.http_logger.ui.HttpLogPiece;
import com.brinorix.android.http_ui.http_test.ui.HttpTestPiece;
import com.brinorix.android.http_ui.other.OtherSettingPiece;
import com.brinorix.android.http_ui.proxy.ProxySettingPiece;
import com.brinorix.android.http_ui.time_out.TimeOutSettingPiece;

public class DefaultHttpUi implements HttpUi {
    @Override
    public void showLog(Box box) {
        // A null box makes every show method a silent no-op, so callers need no null check of
        // their own.
        if (box == null) {
            return;
        }
        box.add(new HttpLogPiece());
    }

    @Override
    public void showHttpTest(Box box) {
        if (box == null) {
            return;
        }
        // A fresh piece is created on every call, so repeated calls add separate pieces to the
        // box.
        box.add(new HttpTestPiece());
    }

    @Override
    public void showHttpTest(String url, String data, Box box) {
        if (box == null) {
            return;
        }
        // url and data go to the new piece without any check here.
        box.add(new HttpTestPiece(url, data));
    }

    @Override
    public DownloadRecordsUi getDownloadUi(Box box) {
        // Unlike the show methods, this does not check box for null; it hands box to the UI as
        // given.
        return new DefaultDownloadRecordsUi(box);
    }

    @Override
    public void showProxySetting(Box box) {
        if (box == null) {
            return;
        }
        box.add(new ProxySettingPiece());
    }

    @Override
    public void showTimeoutSetting(Box box) {
        if (box == null) {
            return;
        }
        box.add(new TimeOutSettingPiece());
    }

    @Override
    public void showOtherSetting(Box box) {
        if (box == null) {
            return;
        }
        box.add(new OtherSettingPiece());
    }
}
