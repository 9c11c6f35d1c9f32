package com.brinorix.android.boilerplate;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The app's version name and code, e.g. "1.0.3(12)"; empty when it cannot be read.
 */
class VersionUtil {

    @SuppressWarnings("deprecation")
    static String get(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + "(" + info.versionCode + ")";
        } catch (Exception e) {
            return "";
        }
    }
}
