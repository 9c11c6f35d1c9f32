/*
 * Reports whether the running app shares the shell user id by looking up its own package's
 * sharedUserId. A null context, no shared id, or a failed lookup all give false.
 */
package com.brinorix.android.file.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class OsUtil {
    public static boolean isSystemApp(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // Applications sharing the shell user id
                String uid = info.sharedUserId;
                if (uid != null && uid.contentEquals("android.uid.shell")) {
                    result = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
