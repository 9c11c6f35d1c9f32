package com.dravaria.android.permission;

public interface PermissionResultHandler {
    /**
     * @return true when the result belonged to a request made here
     */
    boolean onResult(int requestCode, String[] permissions, int[] grantResults);
}
