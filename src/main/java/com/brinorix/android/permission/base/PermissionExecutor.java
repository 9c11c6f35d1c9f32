/*
 * Contract shared by the Activity and Service executors: checks and requests report a
 * PermissionResult through a callback, hasPermissions answers synchronously, and startForResult
 * reports an intent's outcome to a receiver.
 */
package com.brinorix.android.permission.base;

import android.content.Intent;

import com.brinorix.android.permission.ActivityResultReceiver;

public interface PermissionExecutor {

    void checkPermissions(String[] permissions, PermissionExecuteCallback callback);

    boolean hasPermissions(String[] permissions);

    void requestPermissions(String prompt, String[] permissions, int requestCode, PermissionExecuteCallback callback);

    void startForResult(Intent intent, int requestCode,ActivityResultReceiver callback);

}
