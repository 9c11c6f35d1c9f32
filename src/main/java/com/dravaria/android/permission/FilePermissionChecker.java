/*
 * Reports which storage read and write permissions are missing, as a single result.
 */
package com.dravaria.android.permission;

public interface FilePermissionChecker {
    PermissionResult hasReadWritePermission();
}
