/*
 * Runs runtime permission requests and checks through one shared object. Initialization looks at
 * the kind of Context: an Activity or a Service gets its own executor, and a PermissionTaskManager
 * is built around that executor. Requests and callback-based checks go to that task manager. The
 * boolean checks call ContextCompat directly, using the weakly held context or the one from
 * Activities. USB calls go to the UsbPermissions singleton, which is initialized and destroyed
 * along with this object, and each lifecycle change is reported to LifeCycleManager under
 * getLibraryName().
 */
package com.brinorix.android.permission.singleton;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;

import androidx.core.content.ContextCompat;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.permission.InitializableObject;
import com.brinorix.android.permission.PermissionPromptUi;
import com.brinorix.android.permission.PermissionUi;
import com.brinorix.android.permission.activity_impl.ActivityPermissionExecutor;
import com.brinorix.android.permission.base.PermissionCallback;
import com.brinorix.android.permission.base.PermissionExecutor;
import com.brinorix.android.permission.base.PermissionResult;
import com.brinorix.android.permission.base.PermissionTaskManager;
import com.brinorix.android.permission.service_impl.ServicePermissionExecutor;
import com.brinorix.android.permission.usb_permission.UsbPermissionCallback;
import com.brinorix.android.permission.usb_permission.UsbPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Permissions extends InitializableObject {
    /**
     * Created lazily by getInstance under the class lock, so concurrent first calls get the same
     * object.
     */
    private static Permissions instance;

    /**
     * Held weakly so the singleton does not keep the Activity or Service alive. The boolean checks
     * fall back to Activities when it is empty.
     */
    private WeakReference<Context> contextReference;
    /**
     * Set together with permissionTaskManager by initWithActivity or initWithService. Both stay
     * unset if init got any other kind of Context, so every call that uses them needs an earlier
     * init with an Activity or Service.
     */
    private PermissionExecutor permissionExecutor;
    private PermissionTaskManager permissionTaskManager;

    private Permissions() {

    }

    public static Permissions getInstance() {
        synchronized (Permissions.class) {
            if (instance == null) {
                instance = new Permissions();
            }
        }
        return instance;
    }

    @Override
    protected void doInitialWork(Context context) {
        // Chooses the executor by the runtime type of context. An Application context matches
        // neither branch.
        if (context instanceof Activity) {
            initWithActivity((Activity) context);
        } else if (context instanceof Service) {
            initWithService((Service) context);
        }
        // USB support is initialized with the same context, whichever branch ran.
        UsbPermissions.getInstance().init(context);
        contextReference = new WeakReference<Context>(context);

        // Sent last, after the executor and USB part are set up, so anything keyed on this library
        // name sees a ready object.
        LifeCycleManager.getInstance().notify(getLibraryName(), LifeCycle.INITED);
    }

    @Override
    protected void doDestroyWork(Context context) {
        UsbPermissions.getInstance().destroy(context);
        // Only the USB part is torn down here. The context reference, executor and task manager
        // keep their values.
        LifeCycleManager.getInstance().notify(getLibraryName(), LifeCycle.UN_INIT);
    }

    private void initWithActivity(Activity activity) {
        this.permissionExecutor = new ActivityPermissionExecutor(activity);
        // The task manager runs requests through the executor just built, so the two are always
        // replaced as a pair.
        this.permissionTaskManager = new PermissionTaskManager(this.permissionExecutor);
    }

    private void initWithService(Service service) {
        this.permissionExecutor = new ServicePermissionExecutor(service);
        this.permissionTaskManager = new PermissionTaskManager(this.permissionExecutor);
    }

    /**
     * Hands the system's grant results to the task manager, which matches callbackIdentity to a
     * pending request, and returns its boolean unchanged.
     */
    public boolean handlePermissionResult(int callbackIdentity,
                                          String[] permissions,
                                          int[] grantResults) {
        return this.permissionTaskManager.handlePermissionResult(callbackIdentity, permissions, grantResults);
    }

    public void requestPermission(String permission, PermissionCallback callback) {
        requestPermission(new String[]{permission}, callback);
    }

    public void requestPermission(List<String> permissions, PermissionCallback callback) {
        // An empty list becomes an empty array and is passed on as is.
        requestPermission(permissions.toArray(new String[0]), callback);
    }

    public void requestPermission(String[] permissions, PermissionCallback callback) {
        this.permissionTaskManager.requestPermission(permissions, callback);
    }

    public void requestPermissionWithPrompt(String prompt, String[] permissions, PermissionCallback callback) {
        // The prompt text goes to the task manager along with the permissions; how it is shown is
        // decided there.
        this.permissionTaskManager.requestPermissionWithPrompt(prompt, permissions, callback);
    }

    public void requestCameraPermission(PermissionCallback callback) {
        requestPermission(new String[]{Manifest.permission.CAMERA}, callback);
    }

    public void requestCameraPermissionWithPrompt(String prompt, PermissionCallback callback) {
        requestPermissionWithPrompt(prompt, new String[]{Manifest.permission.CAMERA}, callback);
    }

    public void requestFilePermission(PermissionCallback callback) {
        // The anonymous callback only forwards the result, so the caller gets the same result as
        // from a direct request.
        requestPermission(getFilePermissions(), new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult result) {
                callback.onPermissionResult(result);
            }
        });
    }

    public void requestFilePermissionWithPrompt(String prompt, PermissionCallback callback) {
        requestPermissionWithPrompt(prompt, getFilePermissions(), callback);
    }

    public void requestUsbPermission(UsbDevice usbDevice, UsbPermissionCallback callback) {
        UsbPermissions.getInstance().requestUsbPermission(usbDevice, callback);
    }

    public void requestUsbPermission(UsbAccessory usbAccessory, UsbPermissionCallback callback) {
        UsbPermissions.getInstance().requestUsbPermission(usbAccessory, callback);
    }

    public boolean checkUsbPermission(UsbDevice usbDevice) {
        return UsbPermissions.getInstance().checkUsbPermission(usbDevice);
    }

    public boolean checkUsbPermission(UsbAccessory usbAccessory) {
        return UsbPermissions.getInstance().checkUsbPermission(usbAccessory);
    }

    public void checkPermission(String permission, PermissionCallback callback) {
        checkPermission(new String[]{permission}, callback);
    }

    public void checkPermission(List<String> permissions, PermissionCallback callback) {
        checkPermission(permissions.toArray(new String[0]), callback);
    }

    public boolean hasFilePermission() {
        // Asks the executor directly and answers at once, with no callback or task.
        return this.permissionExecutor.hasPermissions(getFilePermissions());
    }

    public void checkFilePermission(PermissionCallback callback) {
        checkPermission(getFilePermissions(), callback);
    }

    public void checkPermission(String[] permissions, PermissionCallback callback) {
        this.permissionTaskManager.checkPermission(permissions, callback);
    }

    /**
     * Returns false for a null or empty name and when no context can be found. Otherwise it
     * returns true only when ContextCompat reports PERMISSION_GRANTED.
     */
    public boolean checkPermission(String permission) {
        boolean has = false;
        if (permission != null && permission.length() > 0) {
            // Uses the context from init first. If it was collected or init never ran, it borrows
            // the context tracked by Activities.
            Context context = getContext();
            if (context == null) {
                context = Activities.getInstance().getContext();
            }
            if (context != null) {
                int result = ContextCompat.checkSelfPermission(context, permission);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    has = true;
                }
            }
        }
        return has;
    }

    /**
     * True only if every entry is granted, stopping at the first one that is not. A null or empty
     * array gives true because nothing fails. Example: {CAMERA, null} gives false because
     * checkPermission(null) is false.
     */
    public boolean checkPermissions(String[] permissions) {
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (!checkPermission(permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    private Context getContext() {
        return this.contextReference != null ? this.contextReference.get() : null;
    }

    private String[] getFilePermissions() {
        // Builds a new array on each call, with read storage first and write storage second.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissions.toArray(new String[0]);
    }

    public void setPromptUi(PermissionPromptUi ui) {
        // The UI is stored on the PermissionUi singleton, not on this object.
        PermissionUi.getInstance().setUi(ui);
    }

    public String getLibraryName() {
        // Key used for both LifeCycleManager notifications above.
        return "permission";
    }
}
