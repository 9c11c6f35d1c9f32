/*
 * Requests and checks USB access for devices and accessories through UsbManager, then routes each
 * grant answer, which arrives later as a broadcast, back to the caller's callback. A request
 * stores its callback under a key and gives UsbManager a broadcast PendingIntent that carries this
 * class's action. The key is the device name, or the manufacturer and model for an accessory. The
 * listeners registered during initial work rebuild the same key from the answer's extras, remove
 * the callback and deliver the result. Listener registration waits until BroadcastManager's
 * library completes through LifeCycleManager, so answers that arrive earlier find no listener
 * here.
 */
package com.brinorix.android.permission.usb_permission;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.brinorix.android.broadcast_manager.Broadcast;
import com.brinorix.android.broadcast_manager.BroadcastListener;
import com.brinorix.android.broadcast_manager.BroadcastManager;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.permission.InitializableObject;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UsbPermissions extends InitializableObject {
    /**
     * One private action per kind, so each answer reaches only the matching listener. setPackage
     * on the request intent limits delivery to this app.
     */
    private static final String ACTION_USB_DEVICE_PERMISSION = "com.brinorix.android.permission.USB_DEVICE_PERMISSION";
    private static final String ACTION_USB_ACCESSORY_PERMISSION = "com.brinorix.android.permission.USB_ACCESSORY_PERMISSION";
    private static UsbPermissions instance;

    private WeakReference<Context> contextReference;
    private UsbManager usbManager;
    private Broadcast devicePermissionBroadcast;
    private Broadcast accessoryPermissionBroadcast;
    /**
     * Pending callbacks by key. ConcurrentHashMap lets requests and broadcast handlers touch it
     * without extra locking. A second request with the same key replaces the earlier callback.
     */
    private final Map<String, UsbPermissionCallback> callbacks = new ConcurrentHashMap<>();

    private UsbPermissions() {
    }

    public static UsbPermissions getInstance() {
        synchronized (UsbPermissions.class) {
            if (instance == null) {
                instance = new UsbPermissions();
            }
        }
        return instance;
    }

    @Override
    protected void doInitialWork(Context context) {
        contextReference = new WeakReference<>(context);
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        // Both listeners are registered inside the then-callback of waiting on BroadcastManager's
        // library name, not directly during initial work.
        LifeCycleManager.getInstance()
                .wait(BroadcastManager.getInstance().getLibraryName())
                .then(new LifeCycleCallback() {
                    @Override
                    public void onComplete() {
                        devicePermissionBroadcast = BroadcastManager.getInstance().register(ACTION_USB_DEVICE_PERMISSION, new BroadcastListener() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                                // A missing grant flag counts as denied.
                                boolean permissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                                if (usbDevice != null) {
                                    if (callbacks.containsKey(usbDevice.getDeviceName())) {
                                        // remove takes the callback out while returning it, so
                                        // each stored request is answered at most once. The null
                                        // check covers another handler having removed it first.
                                        UsbPermissionCallback callback = callbacks.remove(usbDevice.getDeviceName());
                                        if (callback != null) {
                                            callback.onPermissionResult(new UsbPermissionResult(usbDevice, permissionGranted));
                                        }
                                    }
                                }
                            }
                        });

                        accessoryPermissionBroadcast = BroadcastManager.getInstance().register(ACTION_USB_ACCESSORY_PERMISSION, new BroadcastListener() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                UsbAccessory usbAccessory = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
                                boolean permissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                                if (usbAccessory != null) {
                                    // Same key format as the request uses, so an accessory answer
                                    // finds its callback.
                                    String key = getAccessoryKey(usbAccessory);
                                    if (callbacks.containsKey(key)) {
                                        UsbPermissionCallback callback = callbacks.remove(key);
                                        if (callback != null) {
                                            callback.onPermissionResult(new UsbPermissionResult(usbAccessory, permissionGranted));
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
    }

    @Override
    protected void doDestroyWork(Context context) {
        // Unregisters both listeners and drops the context and manager, after which
        // checkUsbPermission returns false. Callbacks still pending stay in the map.
        BroadcastManager.getInstance().unregister(devicePermissionBroadcast);
        BroadcastManager.getInstance().unregister(accessoryPermissionBroadcast);
        contextReference.clear();
        this.usbManager = null;
    }

    public void requestUsbPermission(UsbDevice usbDevice, UsbPermissionCallback callback) {
        if (usbDevice != null) {
            // The callback is stored before the system request, so an answer that comes quickly
            // already finds it.
            this.callbacks.put(usbDevice.getDeviceName(), callback);
            // Request code 0 and the same action each time mean device requests share one
            // PendingIntent. The device in the answer's extras tells the requests apart.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(ACTION_USB_DEVICE_PERMISSION).setPackage(getContext().getPackageName()), getPendingIntentFlags());
            this.usbManager.requestPermission(usbDevice, permissionIntent);
        }
    }

    public void requestUsbPermission(UsbAccessory usbAccessory, UsbPermissionCallback callback) {
        if (usbAccessory != null) {
            this.callbacks.put(getAccessoryKey(usbAccessory), callback);
            // Same scheme as for devices, with the accessory action and key.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(ACTION_USB_ACCESSORY_PERMISSION).setPackage(getContext().getPackageName()), getPendingIntentFlags());
            this.usbManager.requestPermission(usbAccessory, permissionIntent);
        }
    }

    private int getPendingIntentFlags() {
        // The system adds the result extras, so the intent must stay mutable.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
    }

    /**
     * Accessories have no device name, so manufacturer and model joined by an underscore form the
     * key. For example, maker M and model X give "M_X", and a null part appears as "null" in the
     * key.
     */
    private String getAccessoryKey(UsbAccessory usbAccessory) {
        return usbAccessory.getManufacturer() + "_" + usbAccessory.getModel();
    }

    public boolean checkUsbPermission(UsbDevice usbDevice) {
        // False before init or after destroy, when usbManager is null. Otherwise it returns
        // UsbManager's answer.
        if (this.usbManager != null) {
            return this.usbManager.hasPermission(usbDevice);
        }
        return false;
    }

    public boolean checkUsbPermission(UsbAccessory usbAccessory) {
        if (this.usbManager != null) {
            return this.usbManager.hasPermission(usbAccessory);
        }
        return false;
    }

    private Context getContext() {
        return this.contextReference != null ? this.contextReference.get() : null;
    }
}
