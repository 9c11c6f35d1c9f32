/*
 * Runnable that settles a permission request. If everything is already granted, it reports that
 * straight away on the running thread. With no request delegate, it reports every requested
 * permission as denied. Otherwise it hands the request to the delegate on the UI thread, and the
 * delegate answers the callback later.
 */
package com.dravaria.android.permission.singleton;

import com.dravaria.android.executor.singleton.Executors;
import com.dravaria.android.permission.PermissionRequestDelegate;
import com.dravaria.android.permission.PermissionResultReceiver;

/**
 * Reports permissions that are already granted at once; asks the request delegate (on the UI
 * thread) for the rest.
 */
class PermissionRequestTask implements Runnable {
    private final Permissions permissions;
    private final String[] requested;
    private final PermissionResultReceiver callback;

    PermissionRequestTask(Permissions permissions, String[] requested, PermissionResultReceiver callback) {
        this.permissions = permissions;
        this.requested = requested;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Every permission must already be granted; one missing permission sends the whole set on
        // to the delegate.
        if (permissions.checkPermission(requested).isGranted()) {
            callback.onGranted(requested);
            return;
        }
        // Read when the task runs, so a delegate set after the task was queued is still used.
        final PermissionRequestDelegate delegate = permissions.getPermissionRequestDelegate();
        if (delegate == null) {
            callback.onDenied(requested);
            return;
        }
        // The delegate is called on the UI thread; the callback is answered later from wherever
        // the delegate reports.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                delegate.requestPermissions(requested, callback);
            }
        });
    }
}
