/*
 * Asks the user in a dialog whether to call a phone number and, on confirm, opens the system
 * dialer with it. The flow runs only when Activities has a current activity that is not finishing.
 */
package com.torvetix.jiahongfunds.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.toast.Toast;

public class PhoneUtil {
    private static final String[] PERMISSIONS = new String[]
            {
                    Manifest.permission.CALL_PHONE
            };

    public static void makePhoneCall(String phoneNumber) {
        Activity activity = Activities.getInstance().getActivity();
        if (activity != null && !activity.isFinishing()) {
            callPhone(activity, phoneNumber);
        }
    }

    private static void callPhone(Context context, final String phoneNumber) {
        // A null or empty number shows an error toast and no dialog.
        if (phoneNumber == null || phoneNumber.equals("")) {
            Toast.getInstance().show("电话号码有误");
            return;
        }

        CustomAlertDialog alertDialog = new CustomAlertDialog();
        alertDialog.setShowTitle(false);
        alertDialog.setShowNo(true);
        alertDialog.setNoStr("取消");
        alertDialog.setYesStr("拨打");
        alertDialog.setMessageStr("是否拨打电话：" + phoneNumber);
        alertDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Spaces are trimmed only here, after the empty check, so a number of blanks still
                // shows the dialog.
                String trimmedNumber = phoneNumber.trim();
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + trimmedNumber));
                Activities.getInstance().start(intent);
            }
        });

        alertDialog.show();
    }
}
