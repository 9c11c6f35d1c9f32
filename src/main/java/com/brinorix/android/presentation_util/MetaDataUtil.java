/*
 * Looks up one key in the manifest meta-data of the running package and returns its value as text.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's manifest meta-data; null when the key is missing or cannot be read.
 */
class MetaDataUtil {

    static String get(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(key)) {
                Object value = metaData.get(key);
                // Meta-data that is not a string is turned to text, so an integer 42 comes back as
                // "42". A key that is present with a null value gives null.
                return value != null ? String.valueOf(value) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
