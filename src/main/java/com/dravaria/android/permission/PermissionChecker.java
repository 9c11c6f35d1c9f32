/*
 * Checks permissions without requesting them; the list and array forms return the missing ones,
 * the string form a plain yes or no.
 */
package com.dravaria.android.permission;

import java.util.List;

public interface PermissionChecker {
    PermissionResult checkPermission(List<String> permissions);

    PermissionResult checkPermission(String[] permissions);

    boolean checkPermission(String permission);
}
