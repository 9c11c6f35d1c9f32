/*
 * Wraps permission checks and requests behind one lazily created instance, whose work is done by
 * collaborators that init(Activity) installs. An ActivityPermissionDelegate issues requests and
 * handles results, and an ActivityPermissionChecker serves both kinds of check. Before init,
 * checks fall back to building a PermissionResult from the requested names, and the
 * single-permission check and onResult return false. requestPermissions and its two wrappers post
 * a task to the background executor and return at once, whereas hasFilePermission blocks its
 * caller on the shared lock until woken and its own flag is set.
 */
package com.dravaria.android.permission.singleton;

import android.app.Activity;
import android.os.Build;

import com.dravaria.android.executor.singleton.Executors;
import com.dravaria.android.permission.ActivityPermissionChecker;
import com.dravaria.android.permission.ActivityPermissionDelegate;
import com.dravaria.android.permission.FilePermissionChecker;
import com.dravaria.android.permission.PermissionChecker;
import com.dravaria.android.permission.PermissionRequestDelegate;
import com.dravaria.android.permission.PermissionResult;
import com.dravaria.android.permission.PermissionResultHandler;
import com.dravaria.android.permission.PermissionResultReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请工具类。
 * <p>
 * 用法：
 * （1）在 Activity 里调用 init(Activity) 方法。
 * （2）申请权限：调用 requestPermissions(String[], PermissionResultReceiver) 或 requestFilePermission(PermissionResultReceiver)。
 * （3）查询权限是否存在调用 checkPermission 或 hasReadWritePermission。
 */
public class Permissions
        implements FilePermissionChecker, PermissionChecker, PermissionRequestDelegate, PermissionResultHandler {

    private static Permissions instance;
    /**
     * Static monitor shared by every hasFilePermission caller and notifyWaiters; waiting threads
     * sleep on it and are woken together.
     */
    private static final Object lock = new Object();
    private FilePermissionChecker filePermissionChecker;
    private PermissionChecker permissionChecker;
    private PermissionRequestDelegate permissionRequestDelegate;
    private PermissionResultHandler resultHandler;

    /**
     * 获取文件读写的权限
     */
    private String[] getStoragePermissions() {
        List<String> list = new ArrayList();
        // READ_EXTERNAL_STORAGE is included only on API 16 (JELLY_BEAN) and above, and
        // WRITE_EXTERNAL_STORAGE always comes last.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            list.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        list.add("android.permission.WRITE_EXTERNAL_STORAGE");
        return list.toArray(new String[list.size()]);
    }

    /**
     * 唤醒等待这个锁的线程
     */
    final void notifyWaiters() {
        // Wakes every thread waiting on lock at once, so each hasFilePermission caller must
        // re-check its own done flag rather than assume its request finished.
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * 等待通知
     */
    private void awaitNotification() {
        // Returns on any notifyAll on lock and also on interruption. The interrupt flag is
        // restored, so callers re-check their own state.
        synchronized (lock) {
            try {
                lock.wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static synchronized Permissions getInstance() {
        if (instance == null) {
            instance = new Permissions();
        }
        return instance;
    }

    @Override
    public PermissionResult checkPermission(List<String> permissions) {
        if (getPermissionChecker() != null) {
            return getPermissionChecker().checkPermission(permissions);
        }
        // Without a checker, the result is built from the requested names alone and no system
        // query is made.
        PermissionResult result = new PermissionResult();
        result.add(permissions);
        return result;
    }

    @Override
    public PermissionResult checkPermission(String[] permissions) {
        if (getPermissionChecker() != null) {
            return getPermissionChecker().checkPermission(permissions);
        }
        PermissionResult result = new PermissionResult();
        result.add(permissions);
        return result;
    }

    @Override
    public boolean checkPermission(String permission) {
        if (getPermissionChecker() != null) {
            return getPermissionChecker().checkPermission(permission);
        }
        return false;
    }

    public FilePermissionChecker getFilePermissionChecker() {
        return filePermissionChecker;
    }

    public PermissionChecker getPermissionChecker() {
        return permissionChecker;
    }

    public PermissionRequestDelegate getPermissionRequestDelegate() {
        return permissionRequestDelegate;
    }

    public PermissionResultHandler getResultHandler() {
        return resultHandler;
    }

    /**
     * 申请文件读写权限，等待申请结束后返回是否已获得权限
     */
    public boolean hasFilePermission() {
        // Blocks the calling thread until its own request completes or the thread is interrupted,
        // then re-queries the permission state.
        // Returns false without requesting when init has not run.
        if (getPermissionRequestDelegate() == null ||
                getFilePermissionChecker() == null) {
            return false;
        }
        String[] requiredPermissions = getStoragePermissions();
        // A one-element array, so the value can be changed from PermissionRequestCallback, which
        // receives it along with this instance; 0 means the request is still pending.
        final int[] done = {0};
        getPermissionRequestDelegate().requestPermissions(requiredPermissions
                , new PermissionRequestCallback(this, done));
        // Reading done and calling wait under the same monitor means a notifyAll through
        // notifyWaiters cannot run between the check and the wait. lock.wait releases the monitor
        // while sleeping.
        synchronized (lock) {
            while (done[0] == 0 && !Thread.currentThread().isInterrupted()) {
                awaitNotification();
            }
        }
        // The answer comes from a fresh query, not from the callback, so it reflects the current
        // state even if the wait ended through interruption.
        return getFilePermissionChecker().hasReadWritePermission().isGranted();
    }

    @Override
    public PermissionResult hasReadWritePermission() {
        if (getFilePermissionChecker() != null) {
            return getFilePermissionChecker().hasReadWritePermission();
        }
        // This fallback lists WRITE before READ, the reverse of getStoragePermissions, and again
        // adds READ only on API 16 and above.
        PermissionResult result = new PermissionResult();
        result.add("android.permission.WRITE_EXTERNAL_STORAGE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            result.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        return result;
    }

    /**
     * 将此实例与 Activity 对象关联。在 Activity.onCreate(Bundle) 里，super.onCreate(Bundle) 调用后调用此方法。
     *
     * @param activity
     */
    public void init(Activity activity) {
        // One delegate serves as both request delegate and result handler, and one checker as both
        // checkers, so all four are replaced together on each call; calling it from a newer
        // Activity rebinds everything to that one.
        ActivityPermissionDelegate delegate = new ActivityPermissionDelegate(activity);
        setPermissionRequestDelegate(delegate);
        setResultHandler(delegate);
        ActivityPermissionChecker checker = new ActivityPermissionChecker(activity);
        setFilePermissionChecker(checker);
        setPermissionChecker(checker);
    }

    @Override
    public boolean onResult(int requestCode, String[] permissions, int[] grantResults) {
        // Before init no delegate is set, so false is returned and the activity falls back to its
        // default handling.
        if (getPermissionRequestDelegate() != null) {
            return getResultHandler().onResult(requestCode, permissions, grantResults);
        }
        return false;
    }

    /**
     * 申请文件读写权限
     *
     * @param callback
     */
    public synchronized void requestFilePermission(PermissionResultReceiver callback) {
        requestPermissions(getStoragePermissions(), callback);
    }

    /**
     * 申请单个权限
     *
     * @param permission
     * @param callback
     */
    public synchronized void requestPermission(String permission, PermissionResultReceiver callback) {
        requestPermissions(new String[]{permission}, callback);
    }

    /**
     * 申请多个权限
     *
     * @param permissions 多个权限
     * @param callback    权限申请结果回调
     */
    @Override
    public synchronized void requestPermissions(String[] permissions, PermissionResultReceiver callback) {
        // Only posts a PermissionRequestTask carrying this instance, the permissions and the
        // callback to the background executor, then returns; the synchronized modifier therefore
        // guards just this hand-off, not the request itself.
        Executors.getInstance().background(new PermissionRequestTask(this, permissions, callback));
    }

    public void setFilePermissionChecker(FilePermissionChecker checker) {
        this.filePermissionChecker = checker;
    }

    public void setPermissionChecker(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    public void setPermissionRequestDelegate(PermissionRequestDelegate permissionRequestDelegate) {
        this.permissionRequestDelegate = permissionRequestDelegate;
    }

    public void setResultHandler(PermissionResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }
}
