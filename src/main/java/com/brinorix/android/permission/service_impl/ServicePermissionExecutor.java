/*
 * Implements the executor contract for a Service held weakly. A service cannot request permissions
 * itself, so requests start InvisibleBridgeActivity with a ResultReceiver, and the grant array
 * comes back in the result bundle. Checks call checkSelfPermission on the service from API 23
 * onward, and earlier they go through ContextCompat with the application context. If the service
 * has been collected, every operation reports all denied or a canceled result.
 */
package com.brinorix.android.permission.service_impl;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.core.content.ContextCompat;

import com.brinorix.android.permission.ActivityResultReceiver;
import com.brinorix.android.permission.InvisibleBridgeActivity;
import com.brinorix.android.permission.PermissionPromptUi;
import com.brinorix.android.permission.PermissionUi;
import com.brinorix.android.permission.base.PermissionExecuteCallback;
import com.brinorix.android.permission.base.PermissionExecutor;
import com.brinorix.android.permission.base.PermissionResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServicePermissionExecutor implements PermissionExecutor {

    /**
     * Weak, so the executor does not keep the service alive.
     */
    private final WeakReference<Service> serviceWeakReference;
    /**
     * Main-looper handler, so bridge results arrive on the main thread.
     */
    private final Handler handler;

    public ServicePermissionExecutor(Service service) {
        serviceWeakReference = new WeakReference<>(service);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void checkPermissions(String[] permissions, PermissionExecuteCallback callback) {
        // Synchronous; the callback runs before this method returns.
        callback.onPermissionResult(getPermissionResult(permissions));
    }


    @Override
    public boolean hasPermissions(String[] permissions) {
        return getPermissionResult(permissions).allGranted();
    }

    @Override
    public void requestPermissions(String prompt, final String[] permissions, final int requestCode, final PermissionExecuteCallback callback) {
        // A null or empty prompt skips the prompt UI.
        if (prompt != null && prompt.length() > 0) {
            PermissionUi.getInstance().getUi().prompt(prompt, permissions, new PermissionPromptUi.PromptCallback() {
                @Override
                public void onConfirmed() {
                    requestPermission(permissions, requestCode, callback);
                }

                @Override
                public void onCanceled() {
                    callback.onPermissionResult(PermissionResult.allDenied(permissions));
                }
            });
        } else {
            requestPermission(permissions, requestCode, callback);
        }
    }

    /**
     * Unlike the activity executor, this path always reaches the callback, either from the
     * bridge's result or immediately when the service is gone.
     */
    private void requestPermission(final String[] permissions, int requestCode, final PermissionExecuteCallback callback) {
        final Service service = getService();
        if (service != null) {
            service.startActivity(InvisibleBridgeActivity.createBridgeIntent(service, permissions, requestCode,
                    new ResultReceiver(handler) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            // Grant codes are matched to permissions by index; a shorter array
                            // leaves the remaining permissions denied.
                            int[] result = resultData.getIntArray("result");
                            callback.onPermissionResult(new PermissionResult(permissions, result));
                        }
                    }));
        } else {
            callback.onPermissionResult(PermissionResult.allDenied(permissions));
        }
    }

    @Override
    public void startForResult(Intent intent, final int requestCode, final ActivityResultReceiver receiver) {
        Service service = getService();
        if (service != null) {
            service.startActivity(InvisibleBridgeActivity.createBridgeIntent(service, intent, requestCode, new ResultReceiver(handler) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    // Uses the original requestCode when the bundle lacks one.
                    int resultRequestCode = resultData.getInt("requestCode", requestCode);
                    Intent intent = resultData.getParcelable("intentData");
                    // The receiver's resultCode is passed on as the activity result code.
                    receiver.onActivity(resultRequestCode, resultCode, intent);
                }
            }));
        } else {
            // With no service, the receiver gets RESULT_CANCELED and a null intent.
            receiver.onActivity(requestCode, Activity.RESULT_CANCELED, null);
        }
    }

    private Service getService() {
        return serviceWeakReference.get();
    }


    /**
     * Collects grants and denials into local lists, then builds the result with the three-array
     * constructor, using the input array as the requested list.
     */
    private PermissionResult getPermissionResult(String[] permissions) {
        List<String> grant = new ArrayList<>();
        List<String> deny = new ArrayList<>();
        Service service = getService();
        if (service != null) {
            // API 23 and later ask the service directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : permissions) {
                    if (service.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        grant.add(permission);
                    } else {
                        deny.add(permission);
                    }
                }
            }else {
                // Before API 23, the check uses the application context through ContextCompat.
                Context applicationContext = service.getApplicationContext();
                try {
                    if (applicationContext != null) {
                        for (String permission : permissions) {
                            if (ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_GRANTED) {
                                grant.add(permission);
                            } else {
                                deny.add(permission);
                            }
                        }
                    }else {
                        // Without an application context, every permission is denied.
                        deny.addAll(Arrays.asList(permissions));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    deny.addAll(Arrays.asList(permissions));
                }
            }

        } else {
            deny.addAll(Arrays.asList(permissions));
        }
        return new PermissionResult(permissions, grant.toArray(new String[0]), deny.toArray(new String[0]));
    }
}
