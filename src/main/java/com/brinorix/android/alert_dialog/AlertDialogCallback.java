/*
 * Called by AlertDialog.confirm after the dialog's piece, if any, is removed.
 */
package com.brinorix.android.alert_dialog;

public interface AlertDialogCallback {
    void onConfirmed();
}
