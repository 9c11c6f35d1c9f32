// Stand-in for Tencent Cloud's WBH5FaceVerifySDK (H5 face verification helper): answers as a device
// without face check, so no page is taken as a face-verification page and no video is recorded.
package com.wb.testcloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WBH5FaceVerifySDK {
    private static final WBH5FaceVerifySDK instance = new WBH5FaceVerifySDK();
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadCallbackAboveL;

    public static WBH5FaceVerifySDK getInstance() {
        return instance;
    }

    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public boolean isTencentH5FaceVerify(String url) {
        return false;
    }

    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        return false;
    }

    /**
     * Callbacks kept here and by setmUploadCallbackAboveL are never called in this stub, because
     * receiveH5FaceVerifyResult returns false without reading them; the SDK answers them with the
     * recorded video.
     */
    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> callback) {
        this.uploadCallbackAboveL = callback;
    }

    public void resetReceive() {
        uploadMessage = null;
        uploadCallbackAboveL = null;
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        return false;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams params) {
        return false;
    }

    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
