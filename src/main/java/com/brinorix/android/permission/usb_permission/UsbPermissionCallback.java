/*
 * Receives the outcome of a USB device or accessory permission request.
 */
package com.brinorix.android.permission.usb_permission;

public interface UsbPermissionCallback {
    void onPermissionResult(UsbPermissionResult result);
}
