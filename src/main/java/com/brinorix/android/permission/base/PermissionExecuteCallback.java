package com.brinorix.android.permission.base;

/**
 * Told by a PermissionExecutor how one check or request ended.
 */
public interface PermissionExecuteCallback {
    void onPermissionResult(PermissionResult result);
}
