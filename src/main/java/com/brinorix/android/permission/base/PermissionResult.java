/*
 * Records which of a set of requested permissions were granted and which were denied. It can be
 * built empty and filled with addGrant/addDeny, built from the system's grant array, or built from
 * three explicit arrays. allGranted compares counts only.
 */
package com.brinorix.android.permission.base;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionResult {

    /**
     * Initialized at the declaration so that every constructor can append to it.
     */
    private final List<String> requestedPermissions = new ArrayList<>();
    private final List<String> grantedPermissions;
    private final List<String> deniedPermissions;

    public PermissionResult(String permission) {
        this(new String[]{permission});
    }

    /**
     * Starts with no grants or denials; callers fill it through addGrant and addDeny.
     */
    public PermissionResult(String[] permissions) {
        this.requestedPermissions.addAll(Arrays.asList(permissions));
        this.grantedPermissions = new ArrayList<>();
        this.deniedPermissions = new ArrayList<>();
    }

    /**
     * Pairs each permission with the grant code at the same index. For example, {A,B} with
     * {GRANTED} yields A granted and B denied, because index 1 is missing.
     */
    public PermissionResult(String[] permissions, int[] grantResults) {
        grantedPermissions = new ArrayList<>();
        deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults.length > i && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions[i]);
            } else {
                deniedPermissions.add(permissions[i]);
            }
            requestedPermissions.add(permissions[i]);
        }
    }

    /**
     * A null array leaves its list empty rather than failing.
     */
    public PermissionResult(String[] requestedPermissions, String[] grantedPermissions, String[] deniedPermissions) {
        this.grantedPermissions = new ArrayList<>();
        this.deniedPermissions = new ArrayList<>();
        if (requestedPermissions != null) {
            this.requestedPermissions.addAll(Arrays.asList(requestedPermissions));
        }
        if (grantedPermissions != null) {
            this.grantedPermissions.addAll(Arrays.asList(grantedPermissions));
        }
        if (deniedPermissions != null) {
            this.deniedPermissions.addAll(Arrays.asList(deniedPermissions));
        }
    }




    public static PermissionResult allDenied(String[] permissions) {
        // Granted is null, so allGranted is false unless the array is empty (0 == 0 gives true).
        return new PermissionResult(permissions, null, permissions);
    }

    public static PermissionResult allDenied(String permission) {
        return allDenied(new String[]{permission});
    }

    public boolean allGranted() {
        // Compares list sizes, not contents. For example, 3 requested and 3 granted returns true.
        return requestedPermissions.size() == grantedPermissions.size();
    }

    /**
     * Each getter returns a new array, so callers cannot modify the internal lists.
     */
    public String[] getRequestedPermissions() {
        return requestedPermissions.toArray(new String[0]);
    }

    public String[] getGrantedPermissions() {
        return grantedPermissions.toArray(new String[0]);
    }

    public String[] getDeniedPermissions() {
        return deniedPermissions.toArray(new String[0]);
    }

    public void addGrant(String permission) {
        this.grantedPermissions.add(permission);
    }

    public void addGrant(String[] permissions) {
        if (permissions != null) {
            this.grantedPermissions.addAll(Arrays.asList(permissions));
        }
    }

    public void addDeny(String permission) {
        this.deniedPermissions.add(permission);
    }

    public void addDeny(String[] permissions) {
        if (permissions != null) {
            this.deniedPermissions.addAll(Arrays.asList(permissions));
        }
    }



}
