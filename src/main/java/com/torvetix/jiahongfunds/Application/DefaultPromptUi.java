/*
 * Shows a permission request message in a CustomAlertDialog that cannot be dismissed by
 * cancelling. The dialog's yes button goes to onConfirmed and its no button goes to onCanceled on
 * the library's callback.
 */
package com.torvetix.jiahongfunds.Application;

import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.brinorix.android.permission.PermissionPromptUi;

public class DefaultPromptUi implements PermissionPromptUi {
    @Override
    public void prompt(String message, final String[] permissions, final PromptCallback promptCallback) {
        CustomAlertDialog dialog=new CustomAlertDialog();
        // Not cancelable, so the user must press one of the two buttons, and one of the two
        // callbacks reports the choice.
        dialog.setCancelable(false);
        dialog.setMessageStr(message);
        dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {

            @Override
            public void onYesOnclick() {
                promptCallback.onConfirmed();
            }
        });
        dialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {

            @Override
            public void onNoClick() {
                promptCallback.onCanceled();
            }
        });
        dialog.show();
    }
}
