package com.brinorix.android.service_client;

import android.content.Context;

import com.brinorix.android.application.Applications;

/**
 * Finds the service apps installed on the device.
 */
public class Services {
    private static final Services instance = new Services();

    private Services() {
    }

    public static Services getInstance() {
        return instance;
    }

    /**
     * True when the app with this package name is installed.
     */
    public boolean hasService(String packageName) {
        Context context = Applications.getInstance().getApplication();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
