/*
 * Drives one text prompt. start stores the request, callback and view, then hands the showing of
 * the view to Executors. The view reports edits through changeValue and ends the prompt with
 * confirm or stop. Those three methods use the stored request and view, so they must follow start.
 */
package com.brinorix.android.prompt_dialog;

import android.text.TextUtils;

import com.brinorix.android.block.Box;
import com.brinorix.android.executor.singleton.Executors;

/**
 * One text prompt: shows the request, keeps the typed text and reports confirm or cancel.
 */
public class PromptDialog {
    private PromptRequest request;
    private PromptCallback callback;
    private PromptUi ui;

    public static PromptDialog show(PromptRequest request, PromptCallback callback) {
        return show(request, callback, null);
    }

    public static PromptDialog show(PromptRequest request, PromptCallback callback, Box box) {
        PromptDialog dialog = new PromptDialog();
        dialog.start(request, callback, box);
        return dialog;
    }

    public void start(PromptRequest request, PromptCallback callback, Box box) {
        start(request, callback, new DefaultPromptUi(this, box));
    }

    public void start(PromptRequest request, PromptCallback callback, PromptUi ui) {
        this.request = request;
        this.callback = callback;
        this.ui = ui;
        // The runnable reads the fields when it runs, not when it is created; they are assigned
        // just above.
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                PromptDialog.this.ui.show(PromptDialog.this.request);
            }
        });
    }

    public void changeValue(String value) {
        request.setValue(value);
        // TextUtils.isEmpty treats both null and "" as empty, so confirm stays disabled until at
        // least one character is typed.
        if (TextUtils.isEmpty(value)) {
            ui.disableConfirm();
        } else {
            ui.enableConfirm();
        }
    }

    public void confirm(String value) {
        request.setValue(value);
        // Both here and in stop, the view is hidden before the callback is told; a null callback
        // only skips the report.
        ui.hide();
        if (callback != null) {
            callback.onPromptConfirm(value);
        }
    }

    public void stop() {
        ui.hide();
        if (callback != null) {
            callback.onPromptCancel();
        }
    }
}
