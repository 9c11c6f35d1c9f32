/*
 * Sends runtime permission requests through an activity and matches each answer to its receiver by
 * a request code it hands out. The activity must pass its onRequestPermissionsResult arguments to
 * onResult; a false return means the code came from elsewhere. Both methods lock this object, so
 * the code counter and the map stay consistent across threads.
 */
package com.dravaria.android.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the activity for permissions and routes its onRequestPermissionsResult back to the
 * receiver of that request.
 */
public class ActivityPermissionDelegate implements PermissionRequestDelegate, PermissionResultHandler {
    private final Activity activity;
    /**
     * Receivers still waiting, by request code; each entry lives from its request until its answer
     * arrives.
     */
    private final SparseArray<PermissionResultReceiver> receivers = new SparseArray<>();
    /**
     * Codes count up from here, one per request (0x3100, then 0x3101), so requests that overlap
     * never share a code.
     */
    private int nextRequestCode = 0x3100;

    public ActivityPermissionDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized void requestPermissions(String[] permissions, PermissionResultReceiver callback) {
        int requestCode = nextRequestCode++;
        receivers.put(requestCode, callback);
        // The receiver is stored before the request is sent, so the answer always finds it.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public synchronized boolean onResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultReceiver receiver = receivers.get(requestCode);
        if (receiver == null) {
            return false;
        }
        // Removed first, so each code is answered once; a repeated answer for the same code
        // returns false.
        receivers.remove(requestCode);
        // An empty result means the request was interrupted.
        if (permissions.length == 0) {
            receiver.onCanceled();
            return true;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as denied: two permissions with grants [GRANTED] leave
            // the second one denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            // On success all requested names are passed on; on denial only the refused ones are.
            receiver.onGranted(permissions);
        } else {
            receiver.onDenied(denied.toArray(new String[0]));
        }
        return true;
    }
}
