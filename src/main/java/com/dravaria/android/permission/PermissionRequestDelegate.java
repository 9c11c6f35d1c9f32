/*
 * Starts a permission request whose answer arrives later at the given receiver.
 */
package com.dravaria.android.permission;

public interface PermissionRequestDelegate {
    void requestPermissions(String[] permissions, PermissionResultReceiver callback);
}
