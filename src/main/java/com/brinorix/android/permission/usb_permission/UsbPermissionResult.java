/*
 * Immutable result of a USB permission request. Each public constructor fills either the device or
 * the accessory and leaves the other null.
 */
package com.brinorix.android.permission.usb_permission;

import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;

/**
 * The device or accessory asked for, and whether the user granted it.
 */
public class UsbPermissionResult {
    private final UsbDevice usbDevice;
    private final UsbAccessory usbAccessory;
    private final boolean granted;

    public UsbPermissionResult(UsbDevice usbDevice, boolean granted) {
        this(usbDevice, null, granted);
    }

    public UsbPermissionResult(UsbAccessory usbAccessory, boolean granted) {
        this(null, usbAccessory, granted);
    }

    /**
     * Both public constructors lead here, so a result never carries both a device and an
     * accessory; read whichever getter is non-null.
     */
    private UsbPermissionResult(UsbDevice usbDevice, UsbAccessory usbAccessory, boolean granted) {
        this.usbDevice = usbDevice;
        this.usbAccessory = usbAccessory;
        this.granted = granted;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    public UsbAccessory getUsbAccessory() {
        return usbAccessory;
    }

    public boolean isGranted() {
        return granted;
    }
}
