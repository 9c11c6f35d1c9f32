/*
 * Receives the outcome of a file permission request: granted or denied.
 */
package com.brinorix.android.file;

public interface FilePermissionCallback {
    void onGranted();

    void onDenied();
}
