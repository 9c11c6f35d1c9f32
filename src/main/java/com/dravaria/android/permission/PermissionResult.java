package com.dravaria.android.permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The permissions of a check that are not granted; granted when there are none.
 */
public class PermissionResult {
    public final List<String> deniedPermissions = new ArrayList<>();

    public void add(String permission) {
        deniedPermissions.add(permission);
    }

    public void add(String[] permissions) {
        deniedPermissions.addAll(Arrays.asList(permissions));
    }

    public void add(List<String> permissions) {
        deniedPermissions.addAll(permissions);
    }

    public boolean isGranted() {
        return deniedPermissions.isEmpty();
    }
}
