/*
 * Checks runtime permissions against the activity's current grants without asking the user. Every
 * overload comes down to the single-permission check. Multi-permission checks collect those not
 * granted into a PermissionResult, which counts as granted when it is empty.
 */
package com.dravaria.android.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public class ActivityPermissionChecker implements FilePermissionChecker, PermissionChecker {
    private final Activity activity;

    public ActivityPermissionChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public PermissionResult hasReadWritePermission() {
        // Both storage permissions are checked together; missing either one makes the result not
        // granted.
        return checkPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public PermissionResult checkPermission(List<String> permissions) {
        // An empty list gives an empty result, which counts as granted.
        return checkPermission(permissions.toArray(new String[0]));
    }

    @Override
    public PermissionResult checkPermission(String[] permissions) {
        PermissionResult result = new PermissionResult();
        for (String permission : permissions) {
            // Denied names keep the input order, and a name given twice is added twice.
            if (!checkPermission(permission)) {
                result.add(permission);
            }
        }
        return result;
    }

    @Override
    public boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
