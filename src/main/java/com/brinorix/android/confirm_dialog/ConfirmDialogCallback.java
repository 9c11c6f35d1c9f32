/*
 * Receives a confirm dialog's answer: either confirmed or canceled.
 */
package com.brinorix.android.confirm_dialog;

public interface ConfirmDialogCallback {
    void onConfirmed();

    void onCanceled();
}
