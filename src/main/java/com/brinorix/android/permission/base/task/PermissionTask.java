/*
 * Fixed holder for one queued unit of work: its permissions, a callback, a request code (-1 for a
 * check, positive for a request) and an optional prompt. It keeps the permissions array reference
 * it was given.
 */
package com.brinorix.android.permission.base.task;

import com.brinorix.android.permission.base.PermissionCallback;

public class PermissionTask {
    private final String[] permissions;
    private final PermissionCallback callback;
    private final int requestCode;
    private final String prompt;


    public PermissionTask(String[] permissions, PermissionCallback callback, int requestCode, String prompt) {
        this.permissions = permissions;
        this.callback = callback;
        this.requestCode = requestCode;
        this.prompt = prompt;
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getPrompt() {
        return prompt;
    }

}
