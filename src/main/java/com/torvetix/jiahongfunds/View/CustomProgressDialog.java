package com.torvetix.jiahongfunds.View;

import android.content.Context;

import com.brinorix.android.loading_dialog.LoadingDialog;

/**
 * The waiting indicator DialogUtil keeps per context: the framework's LoadingDialog.
 */
public class CustomProgressDialog extends LoadingDialog {

    public CustomProgressDialog(Context context) {
    }

    public void show() {
        start("加载中...");
    }

    public void remove() {
        stop();
    }
}
