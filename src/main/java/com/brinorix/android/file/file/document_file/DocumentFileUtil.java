/*
 * Singleton that finds readable external storage volumes and exposes them as file wrappers.
 * Initialization registers USB attach and detach broadcasts, and each one starts a background
 * rescan. A scan lists volumes through reflection on StorageManager. Paths readable as plain files
 * are kept as java.io.File entries; for the others the user is asked through
 * ACTION_OPEN_DOCUMENT_TREE, and each granted tree is stored per path. getFiles starts a scan and
 * builds wrappers from the maps as they stand at that moment, so new volumes and grants appear on
 * a later call. Both maps are guarded by this instance's monitor.
 */
package com.brinorix.android.file.file.document_file;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.broadcast_manager.Broadcast;
import com.brinorix.android.broadcast_manager.BroadcastListener;
import com.brinorix.android.broadcast_manager.BroadcastManager;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;
import com.brinorix.android.file.util.InitializableObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class DocumentFileUtil extends InitializableObject {

    private static DocumentFileUtil instance;

    /**
     * Creation is serialized on the class lock, so concurrent first calls share one instance.
     */
    public static DocumentFileUtil getInstance() {
        synchronized (DocumentFileUtil.class) {
            if (instance == null) {
                instance = new DocumentFileUtil();
            }
        }
        return instance;
    }

    /**
     * Request code passed to startForResult for the tree picker.
     */
    private final static int OPEN_DOCUMENT_TREE = 8090;

    /**
     * Volume paths from the latest scan, replaced as a whole each time.
     */
    private final List<String> externalStoragePath = new ArrayList<>();
    /**
     * Granted trees keyed by volume path; an entry survives rescans only while its path is still
     * listed.
     */
    private final Map<String, DocumentFile> documentFiles = new HashMap<>();
    /**
     * Volumes readable through java.io.File, keyed by path.
     */
    private final Map<String, File> files = new HashMap<>();
    /**
     * True while a scan runs; triggers from broadcasts or getFiles that arrive in the meantime are
     * dropped.
     */
    private final AtomicBoolean discovering = new AtomicBoolean(false);
    private Broadcast attachBroadcast;
    private Broadcast detachBroadcast;

    private DocumentFileUtil() {
    }

    @Override
    protected void doInitialWork(Context context) {
        // 注册USB广播
        attachBroadcast = BroadcastManager.getInstance().register(UsbManager.ACTION_USB_DEVICE_ATTACHED, new BroadcastListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                discoverDevice();
            }
        });
        detachBroadcast = BroadcastManager.getInstance().register(UsbManager.ACTION_USB_DEVICE_DETACHED, new BroadcastListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                discoverDevice();
            }
        });

        // 立刻发现设备
        discoverDevice();
    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    /**
     * Returns null for a null document, a missing context, or a FileNotFoundException from the
     * resolver. Mode "rwa" appends and "rwt" truncates.
     */
    public OutputStream getOutputStream(DocumentFile documentFile, boolean append) {
        if (documentFile == null) {
            return null;
        }

        // With no context, null is returned rather than an exception.
        Context context = getContext();
        if (context == null) {
            return null;
        }

        OutputStream stream = null;
        try {
            String mode;
            if (append) {
                mode = "rwa";
            } else {
                mode = "rwt";
            }
            stream = context.getContentResolver().openOutputStream(documentFile.getUri(), mode);
        } catch (FileNotFoundException e) {
            // The failure is only logged and null is returned, so callers must check the stream
            // for null.
            e.printStackTrace();
        }
        return stream;
    }

    public InputStream getInputStream(DocumentFile documentFile) {
        if (documentFile == null) {
            return null;
        }

        Context context = getContext();
        if (context == null) {
            return null;
        }

        InputStream stream = null;
        try {
            // No mode argument is given, so the resolver's default read mode is used.
            stream = context.getContentResolver().openInputStream(documentFile.getUri());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return stream;
    }

    private void discoverDevice() {
        // This cheap check avoids posting a task while a scan runs. The task checks again because
        // another scan may have started before it gets to run.
        if (discovering.get()) {
            return;
        }

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                if (discovering.get()) {
                    return;
                }
                discovering.set(true);

                Context context = getContext();
                if (context == null) {
                    // Cleared before the early return so that later triggers can still scan.
                    discovering.set(false);
                    return;
                }

                // 获取存储列表
                List<String> externalStorage = getExternalStorage();
                // Same monitor as getFiles and the grant callback, so readers never see a
                // half-rebuilt map.
                synchronized (DocumentFileUtil.this) {
                externalStoragePath.clear();
                externalStoragePath.addAll(externalStorage);
                // Plain files are rebuilt on each scan. Granted trees are kept while their
                // volume is still listed.
                files.clear();
                // Example: with granted trees for /storage/A and /storage/B and a scan listing
                // only A, B's grant is dropped. If B comes back, it must be granted again.
                documentFiles.keySet().retainAll(externalStorage);


                for (String path : externalStoragePath) {
                    File file = new File(path);

                    // 判断能否直接访问磁盘文件
                    if (file.exists()) {
                        System.out.println("file exist:" + file.getAbsolutePath());
                        files.put(path, file);
                    } else {
                        // 判断是否已经授权
                        if (!documentFiles.containsKey(path)) {
                            // 如果没有授权请求授权
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            // EXTRA_INITIAL_URI exists from API 26; the volume path, parsed as a
                            // Uri, hints where the picker should open.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(path));
                            }

                            //noinspection deprecation
                            Activities.getInstance().startForResult(intent, OPEN_DOCUMENT_TREE, new ActivityResultReceiver() {
                                @Override
                                public void onActivity(int requestCode, int resultCode, Intent data) {
                                    // A cancelled picker delivers no data, so the path stays
                                    // ungranted and the next scan asks again.
                                    if (data != null && data.getData() != null) {
                                        Uri treeUri = data.getData();
                                        DocumentFile documentFile = DocumentFile.fromTreeUri(context, treeUri);
                                        synchronized (DocumentFileUtil.this) {
                                            // Only the map is updated here; wrappers for the new
                                            // tree appear on the next getFiles call.
                                            documentFiles.put(path, documentFile);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
                }
                // The scan ends here, while any picker callbacks still run later on their own.
                discovering.set(false);
            }
        });
    }

    public List<String> getExternalStorage() {
        List<String> list = new ArrayList<>();

        // 获取context
        Context context = getContext();
        if (context == null) {
            return list;
        }

        // 获取StorageManager和isMountedReadable、getVolumes、getPath、getType方法
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // Uses hidden platform classes through reflection. Any failure is logged, and whatever
            // was gathered so far is returned, possibly an empty list.
            Class<?> volumeInfoCls = Class.forName("android.os.storage.VolumeInfo");
            Method getVolumes = StorageManager.class.getMethod("getVolumes");
            Method isMountedReadable = volumeInfoCls.getMethod("isMountedReadable");
            Method getType = volumeInfoCls.getMethod("getType");
            Method getPath = volumeInfoCls.getMethod("getPath");

            List<?> volumeInfoList = (List<?>) getVolumes.invoke(storageManager);
            for (Object volumeInfo : volumeInfoList) {
                // Keeps only non-null volumes that report mounted-readable and whose getType
                // result is 0.
                if (volumeInfo != null &&
                        (boolean) isMountedReadable.invoke(volumeInfo) &&
                        (int) getType.invoke(volumeInfo) == 0) {
                    // getPath yields a File, and its path string becomes the map key used by the
                    // scan.
                    list.add(((File) getPath.invoke(volumeInfo)).getPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public List<FileWrapper> getFiles() {
        // The scan is asynchronous, so this call reads the maps as they are now; changes show up
        // on a later call.
        discoverDevice();

        List<FileWrapper> fileWrapperList = new ArrayList<>();

        synchronized (this) {
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();

            FileWrapper usbFileWrapper = new JavaFileWrapper(file);
            // Only plain-file volumes get capacity strings; tree-based ones below do not.
            usbFileWrapper.setShowCapacity(true);
            // The display name is prefixed: a wrapper named X is shown as "外部存储:X".
            usbFileWrapper.setName(String.format("外部存储:%s", usbFileWrapper.getName()));
            fileWrapperList.add(usbFileWrapper);
        }

        for (Map.Entry<String, DocumentFile> entry : documentFiles.entrySet()) {
            DocumentFile documentFile = entry.getValue();

            FileWrapper usbFileWrapper = new DocumentFileWrapper(documentFile);
            // The name comes from the granted tree root's DocumentFile name, with the same prefix.
            usbFileWrapper.setName(String.format("外部存储:%s", usbFileWrapper.getName()));
            fileWrapperList.add(usbFileWrapper);
        }
        }
        return fileWrapperList;
    }
}
