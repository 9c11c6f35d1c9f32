/*
 * Acts as a single entry point for the library's file operations, sending reads, writes, copies,
 * moves, zip work, root-directory settings and storage queries to FileUtil, ZipUtil, RootDirUtil,
 * MimeTypeUtil and FileFactoryManager. Setup starts in doInitialWork. If isApp holds (the mobile
 * flag is set, or both the target SDK and the running SDK are at least 30), initFiles runs at
 * once. Otherwise setup waits for the Permissions library to reach INITED, requests file
 * permission, and calls initFiles only if every permission is granted. initFiles fills cacheDir
 * and systemRoot, which copyToCache and the internal-storage queries read, and then announces
 * "files" as INITED. Most changing operations also post a Behaviors record through
 * Executors.background.
 */
package com.brinorix.android.file.singleton;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.behavior.Behaviors;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.BUFFER_SIZE;
import com.brinorix.android.file.EXTERNAL_MODE;
import com.brinorix.android.file.FileChooserCallback;
import com.brinorix.android.file.FileChooserParams;
import com.brinorix.android.file.FilePermissionCallback;
import com.brinorix.android.file.file.FileFactoryManager;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.file.document_file.DocumentFileUtil;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;
import com.brinorix.android.file.file.usb_file.UsbUtil;
import com.brinorix.android.file.util.FileUtil;
import com.brinorix.android.file.util.InitializableObject;
import com.brinorix.android.file.util.MimeTypeUtil;
import com.brinorix.android.file.util.OsUtil;
import com.brinorix.android.file.util.RootDirUtil;
import com.brinorix.android.file.util.ZipUtil;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.permission.base.PermissionCallback;
import com.brinorix.android.permission.base.PermissionResult;
import com.brinorix.android.permission.singleton.Permissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Fills the doInitialWork and doDestroyWork hooks of InitializableObject, and inherits getContext
 * from that base; methods that call getContext depend on the base having been given a context.
 */
public class Files extends InitializableObject {
    /**
     * Created eagerly, and the constructor is private, so getInstance always returns this one
     * object and all state below is shared by every caller.
     */
    private static final Files instance = new Files();

    public static Files getInstance() {
        return instance;
    }

    private Files() {
    }

    /**
     * Defaults to USB_MASS and is read and written only through the deprecated getter and setter
     * further down.
     */
    @Deprecated
    private EXTERNAL_MODE externalMode = EXTERNAL_MODE.USB_MASS;

    // 缓冲区大小
    private BUFFER_SIZE bufferSize = BUFFER_SIZE.BUFFER_32KB;

    /**
     * Set by initFiles to "external_cache" under the root directory. It stays null until
     * initialization has run with a non-null root, and copyToCache calls createFile on it, so
     * initialization must finish first.
     */
    private FileWrapper cacheDir;

    /**
     * When true, isApp returns true, so no permission is requested and neither UsbUtil nor
     * DocumentFileUtil is initialized. doInitialWork and initFiles read it, so it has to be set
     * before initialization starts.
     */
    private boolean mobile;

    /**
     * 判断是否为平板
     *
     * @return
     */
    public boolean isMobile() {
        return mobile;
    }

    /**
     * 设置是否为平板
     *
     * @param mobile
     */
    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }


    /**
     * Null until initFiles runs. It is either the library root directory or the device external
     * storage directory, and the getInternal* capacity and free-space methods measure it.
     */
    private FileWrapper systemRoot;


    /**
     * 在判断文件权限前使用，用于动态请求文件权限
     *
     * @return
     */
    public boolean hasFilePermission() {
        // Returns true without asking Permissions whenever isApp holds, using the same test that
        // lets doInitialWork skip its permission request.
        if (isApp(getContext(), RootDirUtil.getInstance().getRootDir())) {
            return true;
        }
        return Permissions.getInstance().hasFilePermission();
    }

    /**
     * In the isApp case the callback fires synchronously before this method returns; otherwise it
     * fires when Permissions reports back.
     */
    public void requestFilePermission(@NonNull final FilePermissionCallback callback) {
        if (isApp(getContext(), RootDirUtil.getInstance().getRootDir())) {
            System.out.println("手机App模式或targetSdk31");
            callback.onGranted();
        } else {
            System.out.println("开始请求权限");
            PermissionCallback checkPermissionCallback = new PermissionCallback() {
                @Override
                public void onPermissionResult(PermissionResult result) {

                    // Partial grants count as denial: onGranted fires only when allGranted holds,
                    // and any refused permission leads to onDenied.
                    if (result.allGranted()) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                }
            };
            Permissions.getInstance().checkFilePermission(checkPermissionCallback);
        }
    }

    /**
     * Called either straight from doInitialWork or from its permission callback. It runs the
     * helper initializations, derives cacheDir and systemRoot, and notifies the lifecycle manager
     * last, so anything waiting on "files" INITED sees both fields already set.
     */
    private void initFiles(Context context) {
        if (isMobile()) {
            // 对于平板，不做处理
        } else {
            // On non-mobile devices, a system app initializes UsbUtil and any other app
            // initializes DocumentFileUtil; in mobile mode neither branch runs.
            if (OsUtil.isSystemApp(context)) {
                UsbUtil.getInstance().init(context);
            } else {
                DocumentFileUtil.getInstance().init(context);
            }
        }
        // RootDirUtil is initialized before its root directory is read a few lines below for the
        // cache folder and systemRoot.
        RootDirUtil.getInstance().init(context);
        FileUtil.getInstance().init(context);
        // zip初始化
        ZipUtil.getInstance().init(context);
        // mimeType初始化
        MimeTypeUtil.getInstance().init(context);

        FileWrapper rootDir = RootDirUtil.getInstance().getRootDir();
        if (rootDir != null) {
            // A wrapper returned by createDir is not trusted to exist yet, so existence is checked
            // and mkdirs is called when needed. A null root leaves cacheDir null.
            cacheDir = rootDir.createDir("external_cache");
            if (cacheDir != null) {
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
            }
        }

        /**
         * 系统根目录，当外接设备，且非平板时，使用系统根目录
         */
        int targetSdkVersion = getTargetSdkVersion(context);
        // Uses the same condition as isApp. With targetSdk 30 on an API 30 device, systemRoot is
        // the library root (null if that root was null). With targetSdk 29 on the same device, it
        // falls back to Environment.getExternalStorageDirectory().
        if (isMobile() || (targetSdkVersion >= 30 && Build.VERSION.SDK_INT >= 30)) {
            systemRoot = rootDir;
        } else {
            systemRoot = new JavaFileWrapper(Environment.getExternalStorageDirectory());
        }

        // 通知初始化完成
        LifeCycleManager.getInstance().notify(getLibraryName(), LifeCycle.INITED);
    }

    /**
     * false表示要动态请求权限，true表示不再需要
     *
     * @param context
     * @param rootDir
     * @return
     */
    private boolean isApp(Context context, FileWrapper rootDir) {
        // Both SDK checks must pass. For example, targetSdk 30 on an API 29 device gives false, so
        // permission is requested. The mobile flag alone is enough for true, and the rootDir
        // argument is not read.
        return getInstance().isMobile() || (getTargetSdkVersion(context) >= 30 && Build.VERSION.SDK_INT >= 30);
    }

    /**
     * 拷贝文件到缓存目录中
     *
     * @param file
     * @return
     */
    public FileWrapper copyToCache(FileWrapper file) {
        // A null file returns null. Otherwise an existing same-named file in cacheDir is deleted,
        // the source is copied into cacheDir (a directory, as copy expects), and the precomputed
        // wrapper is returned. If createFile returns null, nothing is copied and null is returned.
        if (file != null) {
            FileWrapper ret = cacheDir.createFile(file.getName());
            if (ret != null) {
                if (ret.exists()) {
                    ret.delete();
                }
                copy(file, cacheDir);
            }
            return ret;
        }

        return null;
    }

    /**
     * 把Asset资源拷贝出去
     *
     * @param assetName
     * @param target
     * @return
     */
    public FileWrapper copyAssets(String assetName, FileWrapper target) {
        // Keeps the asset's own name for the copied file.
        return copyAssets(assetName, assetName, target);
    }

    /**
     * 把Asset资源拷贝出去
     *
     * @param assetName
     * @param toName
     * @param target
     * @return
     */
    public FileWrapper copyAssets(String assetName, String toName, FileWrapper target) {

        // The record is posted before the copy runs, so it is written whether or not
        // FileUtil.copyAssets succeeds.
        String targetPath = target.getPath();
        Executors.getInstance().background(() -> {
            Behaviors.getInstance().insert("复制", String.format("asset: %s -> %s", assetName, targetPath));
        });

        return FileUtil.getInstance().copyAssets(assetName, toName, target);
    }

    /**
     * 查看Asset资源是否存在
     *
     * @param path
     * @return
     */
    public boolean findAssets(String path) {
        // Uses the inherited context, so it depends on the object having been given one.
        return findAssets(getContext(), path);
    }

    /**
     * 查看Asset资源是否存在
     *
     * @param context
     * @param path
     * @return
     */
    public boolean findAssets(Context context, String path) {
        return FileUtil.getInstance().findAssets(context, path);
    }

    /**
     * 读取Asset文件，注意：文件名区分大小写
     *
     * @param path
     * @return
     */
    public String readAsset(String path) {
        return readAsset(getContext(), path);
    }

    /**
     * 读取Asset文件，注意：文件名区分大小写
     *
     * @param context
     * @param path
     * @return
     */
    public String readAsset(Context context, String path) {
        // A null context or null path gives an empty string rather than a call into FileUtil.
        String str = "";
        if (context != null && path != null) {
            str = FileUtil.getInstance().readAsset(context, path);
        }

        return str;
    }


    /**
     * 读文本文件
     *
     * @param file
     * @return
     */
    public String readFile(FileWrapper file) {
        // A null file or a directory gives an empty string; only non-directories reach
        // FileUtil.readFile.
        String str = "";
        if (file != null && !file.isDirectory()) {
            str = FileUtil.getInstance().readFile(file);
        }
        return str;
    }

    /**
     * 读文本文件
     *
     * @param path
     * @return
     */
    public String readFile(String path) {

        // String paths always go through java.io.File and JavaFileWrapper, not FileFactoryManager
        // as getFile does.
        File file = new File(path);
        return readFile(file);
    }

    /**
     * 读文本文件
     *
     * @param file
     * @return
     */
    public String readFile(File file) {

        return readFile(new JavaFileWrapper(file));
    }

    /**
     * 读二进制文件
     *
     * @param file
     * @return
     */
    public byte[] readBytes(FileWrapper file) {
        // A null file or a directory gives a zero-length array, so callers can check length
        // instead of null.
        byte[] bytes = new byte[0];
        if (file != null && !file.isDirectory()) {
            bytes = FileUtil.getInstance().readBytes(file);
        }
        return bytes;
    }

    /**
     * 删除文件或文件夹
     *
     * @param file
     */
    public void delete(FileWrapper file) {
        // Null is ignored. The path is captured before deletion, and the record is posted after
        // FileUtil.delete returns, whatever the result.
        if (file != null) {

            String path = file.getPath();
            FileUtil.getInstance().delete(file);


            Executors.getInstance().background(() -> {
                Behaviors.getInstance().insert("删除", String.format("%s", path));
            });

        }
    }

    /**
     * 删除文件或文件夹
     *
     * @param file
     */
    public void delete(File file) {

        // Wraps java.io.File in JavaFileWrapper, so deletion follows the same path as the wrapper
        // overload.
        delete(new JavaFileWrapper(file));
    }

    /**
     * 删除文件或文件夹
     *
     * @param path
     */
    public void delete(String path) {

        // Always resolves through java.io.File, not FileFactoryManager.
        delete(new File(path));
    }

    /**
     * 拷贝文件
     *
     * @param src  源文件
     * @param dest 目标目录
     */
    public void copy(FileWrapper src, FileWrapper dest) {

        // Unlike move, there is no null or directory check here: src and dest must be non-null,
        // and dest is the target directory the source is copied into. The record is posted before
        // the copy starts.
        String from = src.getPath();
        String to = dest.getPath();

        Executors.getInstance().background(() -> {
            Behaviors.getInstance().insert("复制", String.format("%s -> %s", from, to));
        });

        FileUtil.getInstance().copy(src, dest);
    }

    /**
     * 移动文件
     *
     * @param src  源文件
     * @param dest 目标目录
     */
    public void move(FileWrapper src, FileWrapper dest) {

        // A null argument or a non-directory destination returns silently, with nothing moved and
        // no record posted.
        if (src == null || dest == null) {
            return;
        }

        if (!dest.isDirectory()) {
            return;
        }

        String from = src.getPath();
        String to = dest.getPath();

        // The record is posted only after the move call returns.
        FileUtil.getInstance().move(src, dest);

        Executors.getInstance().background(() -> {
            Behaviors.getInstance().insert("移动", String.format("%s -> %s", from, to));
        });


    }

    public void writeFile(@NonNull FileWrapper file, @NonNull String fileContent) {

        // No null check or record here; the @NonNull arguments go straight to FileUtil.
        FileUtil.getInstance().writeFile(file, fileContent);
    }

    public void writeFile(@NonNull FileWrapper file, @NonNull byte[] data) {

        FileUtil.getInstance().writeFile(file, data);
    }

    /**
     * 创建文件夹
     *
     * @param parent
     * @param name
     * @return
     */
    public FileWrapper createDir(FileWrapper parent, String name) {
        // Any exception from parent.createDir is caught and printed, leaving null as the result.
        // The finally block posts the record even when creation failed.
        FileWrapper ret = null;
        try {
            ret = parent.createDir(name);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Executors.getInstance().background(() -> {
                Behaviors.getInstance().insert("新建文件夹", String.format("%s -> %s", parent.getPath(), name));
            });
        }

        return ret;
    }


    /**
     * 重命名
     *
     * @param file
     * @param name
     */
    public void rename(FileWrapper file, String name) {
        // A null file, null name or empty name returns with nothing renamed and nothing recorded.
        if (file == null || name == null || name.length() <= 0) {
            return;
        }

        // Captured before rename because the wrapper's path may change afterwards, so the record
        // keeps the old path and the new name.
        String from = file.getPath();
        file.rename(name);

        Executors.getInstance().background(() -> {
            Behaviors.getInstance().insert("重命名", String.format("%s -> %s", from, name));
        });
    }

    /**
     * 压缩
     *
     * @param src
     * @param dest
     */
    public void zip(@NonNull FileWrapper src, @NonNull FileWrapper dest) {
        String from = src.getPath();
        String to = dest.getPath();

        // The record is posted after ZipUtil.zip returns.
        ZipUtil.getInstance().zip(src, dest);
        Executors.getInstance().background(() -> {
            Behaviors.getInstance().insert("压缩", String.format("%s -> %s", from, to));
        });
    }

    /**
     * 读取压缩包中的文件内容
     *
     * @param path
     * @param name
     * @return
     */
    public byte[] readZip(@NonNull String path, @NonNull String name) {
        // The FileInputStream opened here is closed by readZip(InputStream, String). A missing
        // file or any other exception gives a zero-length array.
        byte[] data = new byte[0];
        try {
            File file = new File(path);
            data = readZip(new FileInputStream(file), name);

        } catch (Exception e) {
            e.printStackTrace();
            data = new byte[0];
        }

        return data;
    }

    /**
     * 读取压缩包中的文件内容
     *
     * @param path
     * @param name
     * @return
     */
    public String readZipStr(@NonNull String path, @NonNull String name) {
        // Decodes as UTF-8; a missing entry or unreadable archive gives an empty string.
        return new String(readZip(path, name), StandardCharsets.UTF_8);
    }

    /**
     * 读取Asset中的zip文件
     *
     * @param path
     * @param name
     * @return
     */
    public byte[] readZipFromAsset(@NonNull String path, @NonNull String name) {
        byte[] data = new byte[0];
        try {
            // Opens the zip from the app's assets through the shared instance's context; the
            // stream is closed by the InputStream overload.
            InputStream in = getInstance().getContext().getAssets().open(path);
            data = readZip(in, name);
        } catch (Exception e) {
            e.printStackTrace();
            data = new byte[0];
        }
        return data;
    }

    /**
     * 读取Asset中的zip文件
     *
     * @param path
     * @param name
     * @return
     */
    public String readZipFromAssetStr(@NonNull String path, @NonNull String name) {
        return new String(readZipFromAsset(path, name), StandardCharsets.UTF_8);
    }

    /**
     * 读取压缩包中的文件内容
     *
     * @param uri
     * @param name
     * @return
     */
    public byte[] readZipFromUri(@NonNull Uri uri, @NonNull String name) {
        byte[] data = new byte[0];
        try {
            // The content resolver stream is handed over to readZip, which closes it.
            InputStream inputStream = getInstance().getContext().getContentResolver().openInputStream(uri);
            data = readZip(inputStream, name);

        } catch (Exception e) {
            e.printStackTrace();
            data = new byte[0];
        }

        return data;
    }

    /**
     * 读取压缩包中的文件内容
     *
     * @param uri
     * @param name
     * @return
     */
    public String readZipFromUriStr(@NonNull Uri uri, @NonNull String name) {
        return new String(readZipFromUri(uri, name), StandardCharsets.UTF_8);
    }

    /**
     * 读取压缩包中的文件内容
     *
     * @param in
     * @param name
     * @return
     */
    public byte[] readZip(@NonNull InputStream in, @NonNull String name) {
        // Walks entries in archive order and returns the bytes of the first non-directory entry
        // whose full stored name equals name. For example, "conf/a.json" does not match an entry
        // stored as "a.json". With no match or an exception, the result is a zero-length array.
        byte[] data = new byte[0];
        ByteArrayOutputStream byteArrayOutputStream = null;
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(in);
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.isDirectory()) {
                    // 一直读到文件
                    continue;
                }
                // Exact, case-sensitive comparison with the whole entry path inside the archive.
                if (zipEntry.getName().contentEquals(name)) {
                    final int BUFFER_SIZE = 8192;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    int count = 0;
                    // Reads in 8192-byte chunks; ZipInputStream returns -1 at the end of the
                    // current entry, not the end of the archive.
                    while ((count = zipInputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, count);
                    }
                    // data is assigned only after the entry has been fully read, so an exception
                    // mid-read still returns the zero-length array.
                    data = byteArrayOutputStream.toByteArray();
                    // Stops at the first match, so later entries with the same name are never
                    // read.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The caller's stream is closed here as well, so it cannot be reused after this call.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return data;
    }

    /**
     * 读取压缩包中的文件内容
     *
     * @param in
     * @param name
     * @return
     */
    public String readZipStr(@NonNull InputStream in, @NonNull String name) {
        // Decodes the entry as UTF-8; the stream is consumed and closed.
        return new String(readZip(in, name), StandardCharsets.UTF_8);
    }

    /**
     * 解压缩
     *
     * @param src
     * @param dest
     */
    public void unzip(@NonNull FileWrapper src, @NonNull FileWrapper dest) {
        String from = src.getPath();
        String to = dest.getPath();
        // The record is posted after ZipUtil.unzip returns.
        ZipUtil.getInstance().unzip(src, dest);
        Executors.getInstance().background(() -> {
            Behaviors.getInstance().insert("解压缩", String.format("%s -> %s", from, to));
        });
    }

    /**
     * 解压缩
     *
     * @param in
     * @param dest
     */
    public void unzip(@NonNull InputStream in, @NonNull FileWrapper dest) {
        // A stream has no path, so the record shows the literal "InputStream" as its source.
        String from = "InputStream";
        String to = dest.getPath();

        ZipUtil.getInstance().unzip(in, dest);
        Executors.getInstance().background(() -> {
            Behaviors.getInstance().insert("解压缩", String.format("%s -> %s", from, to));
        });
    }


    public FileWrapper getFile(String path) {
        // FileFactoryManager resolves the path, unlike the String overloads of readFile and
        // delete, which always wrap java.io.File.
        return FileFactoryManager.getInstance().getFile(path);
    }


    /**
     * 获取全局Root目录
     *
     * @return
     */
    public String getRootDirPath() {
        return RootDirUtil.getInstance().getRootDirPath();
    }

    /**
     * 获取全局Root目录
     *
     * @return
     */
    public FileWrapper getRootDir() {
        return RootDirUtil.getInstance().getRootDir();
    }

    /**
     * 设置全局Root目录
     *
     * @param path
     */
    public void setRootDir(String path) {
        // Changing the root after initialization does not move cacheDir or systemRoot, which
        // initFiles computed once from the root at that time.
        RootDirUtil.getInstance().setRootDir(path);
    }

    /**
     * 设置全局Root目录
     *
     * @param fileWrapper
     */
    public void setRootDir(FileWrapper fileWrapper) {
        RootDirUtil.getInstance().setRootDir(fileWrapper);
    }

    /**
     * 获取专门存放数据库的根目录
     *
     * @return
     */
    public FileWrapper getDatabaseRootDir() {
        return RootDirUtil.getInstance().getDatabaseRootDir();
    }

    /**
     * 设置专门存放数据库的根目录
     *
     * @param fileWrapper
     */
    public void setDatabaseRootDir(@Nullable FileWrapper fileWrapper) {
        // Marked @Nullable, so null is passed through to RootDirUtil.
        RootDirUtil.getInstance().setDatabaseRootDir(fileWrapper);
    }

    /**
     * 获取文件的MimeType
     *
     * @param name
     * @return
     */
    public String getMimeType(String name) {
        // The lookup uses MimeTypeUtil, which initFiles initializes.
        return MimeTypeUtil.getInstance().getMimeType(name);
    }


    /**
     * In the isApp case initFiles runs synchronously. Otherwise a lifecycle request waits for the
     * Permissions library to reach INITED before asking for file permission.
     */
    @Override
    protected void doInitialWork(Context context) {

        if (isApp(context, RootDirUtil.getInstance().getRootDir())) {
            System.out.println("手机App模式或targetSdk31，直接初始化");
            initFiles(context);
        } else {
            System.out.println("先请求权限，再初始化");

            LifeCycleRequest permissionRequest = LifeCycleRequest.newBuilder()
                    .wait(Permissions.getInstance().getLibraryName(), LifeCycle.INITED)
                    .callback(() -> {
                        PermissionCallback checkPermissionCallback = new PermissionCallback() {
                            @Override
                            public void onPermissionResult(PermissionResult result) {
                                // If any permission is refused, initFiles never runs: "files"
                                // never reaches INITED, and cacheDir and systemRoot stay null.
                                if (result.allGranted()) {
                                    initFiles(context);
                                }
                            }
                        };
                        Permissions.getInstance().requestFilePermission(checkPermissionCallback);
                    })
                    .build();
            LifeCycleManager.getInstance().wait(permissionRequest);
        }
    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    /**
     * Used as the key when initFiles notifies LifeCycleManager, so other libraries can wait on
     * "files" reaching INITED.
     */
    public String getLibraryName() {
        return "files";
    }

    /**
     * 获取外接设备管理模式（默认为EXTERNAL_MODE.USB_MASS）
     *
     * @return
     */
    @Deprecated
    public EXTERNAL_MODE getExternalMode() {
        return externalMode;
    }

    /**
     * 设置外接设备管理模式（默认为EXTERNAL_MODE.USB_MASS）
     *
     * @param externalMode
     */
    @Deprecated
    public void setExternalMode(EXTERNAL_MODE externalMode) {
        this.externalMode = externalMode;
    }

    /**
     * 获取缓冲区大小（默认为BUFFER_32KB）
     *
     * @return
     */
    public BUFFER_SIZE getBufferSize() {
        return bufferSize;
    }

    /**
     * 设置缓冲区大小（默认为BUFFER_32KB）
     *
     * @param bufferSize
     */
    public void setBufferSize(BUFFER_SIZE bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * 返回格式化的容量大小
     *
     * @param file
     * @return
     */
    public String getFormattedCapacity(FileWrapper file) {
        // Measures the capacity through FileUtil and formats it with the same FileUtil's
        // formatFileSize.
        return FileUtil.getInstance().formatFileSize(FileUtil.getInstance().getCapacity(file));
    }
    /**
     * 返回容量大小
     *
     * @param file
     * @return
     */
    public long getCapacity(FileWrapper file) {
        return FileUtil.getInstance().getCapacity(file);
    }


    /**
     * 返回格式化的可用空间大小
     *
     * @param file
     * @return
     */
    public String getFormattedFreeSpace(FileWrapper file) {
        // Measures the free space through FileUtil and formats it with FileUtil's formatFileSize.
        return FileUtil.getInstance().formatFileSize(FileUtil.getInstance().getFreeSpace(file));
    }

    /**
     * 返回可用空间大小
     *
     * @param file
     * @return
     */
    public long getFreeSpace(FileWrapper file) {
        return FileUtil.getInstance().getFreeSpace(file);
    }

    /**
     * 获取内部存储总容量
     *
     * @return
     */
    public long getInternalCapacity() {
        // Measures systemRoot, so before initialization a null wrapper is passed to FileUtil.
        return getCapacity(getSystemRoot());
    }


    /**
     * 返回内部存储可用空间大小
     *
     * @return
     */
    public long getInternalFreeSpace() {
        return getFreeSpace(getSystemRoot());
    }

    /**
     * 获取内部存储总容量，格式化过的容量大小
     *
     * @return
     */
    public String getFormattedInternalCapacity() {
        return getFormattedCapacity(getSystemRoot());
    }


    /**
     * 返回内部存储可用空间大小，格式化过的可用空间大小
     *
     * @return
     */
    public String getFormattedInternalFreeSpace() {
        return getFormattedFreeSpace(getSystemRoot());
    }

    /**
     * 配合FileProvider使用，获取文件的Uri
     *
     * @param path
     * @return
     */
    public Uri getUriForFile(String path) {
        return getUriForFile(new File(path));
    }

    /**
     * 配合FileProvider使用，获取文件的Uri
     *
     * @param file
     * @return
     */
    public Uri getUriForFile(File file) {
        // The authority is the package name plus ".FileProvider". For the package
        // "com.example.app" it is "com.example.app.FileProvider", which must match a provider
        // declared in the manifest. FileProvider throws IllegalArgumentException for files outside
        // its configured paths.
        return FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".FileProvider", file);
    }

    /**
     * 系统根目录
     *
     * @return
     */
    public FileWrapper getSystemRoot() {
        return systemRoot;
    }

    private int getTargetSdkVersion(Context context) {
        // Reads the target SDK from the application info, not from the device, which is why the
        // callers also check Build.VERSION.SDK_INT.
        return context.getApplicationContext().getApplicationInfo().targetSdkVersion;
    }

    /**
     * Asks for file permission first; on denial the callback gets false, the no-permission message
     * and an empty list, and no picker is launched.
     */
    public void chooseFile(final FileChooserParams params, final FileChooserCallback callback) {

        getInstance().requestFilePermission(new FilePermissionCallback() {

            @Override
            public void onGranted() {
                final Intent intent = new Intent();

                // 设置要限定的文件类型
                String type = params.getType();
                String[] types = params.getTypes();

                if (type == null || type.length() == 0) {
                    type = "*/*";
                }
                intent.setType(type);
                if (types != null && types.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
                }

                // Write mode uses ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE and an optional
                // suggested name; otherwise ACTION_GET_CONTENT is used.
                if (params.isWrite()) {
                    intent.setAction(Intent.ACTION_CREATE_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);

                    if (params.getName() != null && params.getName().length() > 0) {
                        intent.putExtra(Intent.EXTRA_TITLE, params.getName());
                    }
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                // Request code 1 is passed in, and the receiver handles the result without
                // checking requestCode.
                Activities.getInstance().startForResult(intent, 1, new ActivityResultReceiver() {
                    @Override
                    public void onActivity(int requestCode, int resultCode, Intent data) {
                        // 当选择了文件返回
                        if (resultCode == Activity.RESULT_OK) {
                            // Get the Uri of the selected file
                            List<Uri> uris = new ArrayList<>();
                            if (data != null) {
                                ClipData clipData = data.getClipData();
                                // ClipData, which carries multiple selections, takes precedence.
                                // getData is read only when ClipData is absent, so a ClipData with
                                // zero items yields an empty list.
                                if (clipData != null) {
                                    int count = clipData.getItemCount();
                                    if (count > 0) {
                                        for (int i = 0; i < count; i++) {
                                            ClipData.Item item = clipData.getItemAt(i);
                                            if (item != null && item.getUri() != null) {
                                                uris.add(item.getUri());
                                            }
                                        }
                                    }
                                }else{
                                    Uri uri = data.getData();
                                    if(uri != null){
                                        uris.add(uri);
                                    }
                                }
                            }
                            // RESULT_OK with no usable Uri is reported as false with the cancel
                            // message, the same as a real cancel.
                            if(uris.size() > 0) {
                                callback.onResult(true, "选择结束", uris);
                            }else{
                                callback.onResult(false, "取消选择", new ArrayList<>());
                            }
                        }else {
                            callback.onResult(false, "取消选择", new ArrayList<>());
                        }
                    }
                });
            }

            @Override
            public void onDenied() {
                callback.onResult(false, "没有读写权限", new ArrayList<>());
            }
        });


    }

}
