/*
 * Implements the permission executor on top of an Activity held through a weak reference. Checks
 * run synchronously with ContextCompat and report through the callback at once. Requests either
 * show a prompt first or go straight to ActivityCompat.requestPermissions. Intents for a result
 * are launched through InvisibleBridgeActivity, with a ResultReceiver that reports on the main
 * thread. If the activity has been collected, every operation reports all permissions denied or a
 * canceled result instead of touching the system.
 */
package com.brinorix.android.permission.activity_impl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brinorix.android.permission.ActivityResultReceiver;
import com.brinorix.android.permission.InvisibleBridgeActivity;
import com.brinorix.android.permission.PermissionPromptUi;
import com.brinorix.android.permission.PermissionUi;
import com.brinorix.android.permission.base.PermissionExecuteCallback;
import com.brinorix.android.permission.base.PermissionExecutor;
import com.brinorix.android.permission.base.PermissionResult;

import java.lang.ref.WeakReference;

public class ActivityPermissionExecutor implements PermissionExecutor {

    /**
     * Weak, so this executor does not keep the activity alive; getActivity can return null once it
     * is collected.
     */
    private final WeakReference<Activity> activityReference;
    /**
     * Bound to the main looper, so ResultReceiver results are delivered on the main thread.
     */
    private final Handler handler;

    public ActivityPermissionExecutor(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void checkPermissions(String[] permissions, final PermissionExecuteCallback callback) {
        callback.onPermissionResult(getPermissionResult(permissions));
    }

    /**
     * Every requested permission lands in exactly one of the grant or deny lists. If the activity
     * is gone, the whole array is denied in one step.
     */
    private PermissionResult getPermissionResult(final String[] permissions) {
        final Activity activity = getActivity();
        final PermissionResult permissionResult = new PermissionResult(permissions);
        if (activity != null) {
            for (String permission : permissions) {
                // checkPermission looks up the activity again on each call, so a collection during
                // the loop turns the remaining permissions into denials.
                if (checkPermission(permission)) {
                    permissionResult.addGrant(permission);
                } else {
                    permissionResult.addDeny(permission);
                }
            }
        } else {
            permissionResult.addDeny(permissions);
        }
        return permissionResult;
    }

    @Override
    public boolean hasPermissions(String[] permissions) {
        // True only when the grant count equals the requested count. For example, requesting 2 and
        // granting 1 returns false.
        return getPermissionResult(permissions).allGranted();
    }

    @Override
    public void requestPermissions(final String prompt, final String[] permissions, final int requestCode, final PermissionExecuteCallback callback) {
        // A null or empty prompt skips the prompt UI and requests directly.
        if (prompt != null && prompt.length() > 0) {
            PermissionUi.getInstance().getUi().prompt(prompt, permissions, new PermissionPromptUi.PromptCallback() {
                @Override
                public void onConfirmed() {
                    requestPermission(permissions, requestCode, callback);
                }

                @Override
                public void onCanceled() {
                    // Canceling the prompt reports everything denied without asking the system.
                    callback.onPermissionResult(PermissionResult.allDenied(permissions));
                }
            });
        } else {
            requestPermission(permissions, requestCode, callback);
        }
    }

    private void requestPermission(String[] permissions, int requestCode, PermissionExecuteCallback callback) {
        final Activity activity = getActivity();
        if (activity != null) {
            // The callback is not called on this path. The outcome comes back through the
            // activity's permission result with the same requestCode, which
            // PermissionTaskManager.handlePermissionResult matches against its queued task.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            callback.onPermissionResult(PermissionResult.allDenied(permissions));
        }
    }

    @Override
    public void startForResult(Intent intent, final int requestCode, final ActivityResultReceiver receiver) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(InvisibleBridgeActivity.createBridgeIntent(activity, intent, requestCode, new ResultReceiver(handler) {
                @Override
                protected void onReceiveResult(int activityResult, Bundle resultData) {
                    // Falls back to the original requestCode when the bundle has no "requestCode"
                    // entry.
                    int resultRequestCode = resultData.getInt("requestCode", requestCode);
                    Intent intent = resultData.getParcelable("intentData");
                    receiver.onActivity(resultRequestCode, activityResult, intent);
                }
            }));
        } else {
            // With no activity, the receiver gets RESULT_CANCELED and a null intent.
            receiver.onActivity(requestCode, Activity.RESULT_CANCELED, null);
        }
    }

    private boolean checkPermission(String permission) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Activity getActivity() {
        return activityReference.get();
    }

}
