/*
 * Receiver for a blocking request: every outcome, whether granted, denied or canceled, sets the
 * shared flag and wakes the waiting thread.
 */
package com.dravaria.android.permission.singleton;

import com.dravaria.android.permission.PermissionResultReceiver;

/**
 * Marks the blocking request in Permissions.hasFilePermission as done and wakes it, whatever the
 * answer.
 */
class PermissionRequestCallback implements PermissionResultReceiver {
    private final Permissions permissions;
    /**
     * One-element array shared with the waiting code so a change is visible to both; 1 marks the
     * request as finished.
     */
    private final int[] done;

    PermissionRequestCallback(Permissions permissions, int[] done) {
        this.permissions = permissions;
        this.done = done;
    }

    private void finish() {
        // Set before notifyWaiters, so a waiter that wakes finds the request finished.
        done[0] = 1;
        permissions.notifyWaiters();
    }

    @Override
    public void onCanceled() {
        finish();
    }

    @Override
    public void onDenied(String[] permissions) {
        finish();
    }

    @Override
    public void onGranted(String[] permissions) {
        finish();
    }
}
