/*
 * Lazily created singleton that registers listeners for USB device attach and detach broadcasts
 * with BroadcastManager during initialization and unregisters them during destroy work.
 * Separately, getFiles lists the entries of a fixed mount directory as storage volumes, each
 * wrapped in a JavaFileWrapper.
 */
package com.brinorix.android.file.file.usb_file;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import com.brinorix.android.broadcast_manager.Broadcast;
import com.brinorix.android.broadcast_manager.BroadcastListener;
import com.brinorix.android.broadcast_manager.BroadcastManager;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;
import com.brinorix.android.file.util.InitializableObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UsbUtil extends InitializableObject {

    private static UsbUtil instance;

    private UsbUtil(){

    }

    public static UsbUtil getInstance(){
        // Locking on the class ensures that concurrent first calls construct only one instance.
        synchronized (UsbUtil.class){
            if(instance == null){
                instance = new UsbUtil();
            }
        }

        return instance;
    }

    @Override
    protected void doInitialWork(Context context) {
        // The returned handles are stored so that doDestroyWork can unregister exactly these
        // registrations, which means initialization has to run before destroy.
        attachBroadcast = BroadcastManager.getInstance().register(UsbManager.ACTION_USB_DEVICE_ATTACHED, new BroadcastListener() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        });

        detachBroadcast = BroadcastManager.getInstance().register(UsbManager.ACTION_USB_DEVICE_DETACHED, new BroadcastListener() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        });
    }

    @Override
    protected void doDestroyWork(Context context) {

        BroadcastManager.getInstance().unregister(attachBroadcast);
        BroadcastManager.getInstance().unregister(detachBroadcast);
    }

    private Broadcast attachBroadcast;
    private Broadcast detachBroadcast;

    // each entry under the mount directory is treated as an external storage volume
    public List<FileWrapper> getFiles(){
        List<FileWrapper> files = new ArrayList<>();
        File usbs = new File("/mnt/media_rw/");
        File[] fs = usbs.listFiles();
        // listFiles returns null when the directory is missing or unreadable, in which case an
        // empty list is returned.
        if(fs != null){
            for(File f : fs){
                if(f != null){
                    JavaFileWrapper javaFileWrapper = new JavaFileWrapper(f);
                    // Enabling this makes getCapacity and getFreeSpace on each volume query Files
                    // instead of returning 0.
                    javaFileWrapper.setShowCapacity(true);
                    // Only the display name gets the fixed label prefix; getPath still reports the
                    // real absolute path of the entry.
                    javaFileWrapper.setName("外部存储:" + f.getName());
                    files.add(javaFileWrapper);
                }
            }
        }

        return files;
    }
}
