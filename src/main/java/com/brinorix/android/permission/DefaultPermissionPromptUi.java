/*
 * Default PermissionPromptUi that shows the message in a ConfirmDialog and relays its confirm and
 * cancel outcomes to the PromptCallback; the permission array is not used.
 */
package com.brinorix.android.permission;

import com.brinorix.android.confirm_dialog.ConfirmDialog;
import com.brinorix.android.confirm_dialog.ConfirmDialogCallback;

class DefaultPermissionPromptUi implements PermissionPromptUi {
    @Override
    public void prompt(String message,String[] permission, PromptCallback callback) {
        ConfirmDialog.show(message, new ConfirmDialogCallback() {
            @Override
            public void onConfirmed() {
                callback.onConfirmed();
            }

            @Override
            public void onCanceled() {
                callback.onCanceled();
            }
        });
    }
}
