/*
 * Keeps one process-wide instance that holds an application context and asks the
 * ConnectivityManager for the active network on every isOnline call. init must run first; the
 * library observers call it on activity or service creation, and a repeated init only replaces the
 * stored context.
 */
package com.brinorix.android.network_util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class Networks {

    private static final Networks instance = new Networks();
    private Context context;

    private Networks() {
    }

    public static Networks getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Stores the application context rather than the one passed in, so an activity given here
        // is not kept alive.
        this.context = context.getApplicationContext();
    }

    /**
     * False until init and when no network is connected.
     */
    @SuppressWarnings("deprecation")
    public boolean isOnline() {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline instead of throwing.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
