/*
 * Callback for the three outcomes of a permission request: canceled, denied or granted.
 */
package com.dravaria.android.permission;

public interface PermissionResultReceiver {

    void onCanceled();

    void onDenied(String[] permissions);

    void onGranted(String[] permissions);
}
