/*
 * Receives the outcome of a permission check or request.
 */
package com.brinorix.android.permission.base;

public interface PermissionCallback {
    void onPermissionResult(PermissionResult result);
}
