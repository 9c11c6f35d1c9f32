/*
 * Pluggable prompt that shows a permission message and reports confirm or cancel through
 * PromptCallback.
 */
package com.brinorix.android.permission;

public interface PermissionPromptUi {
    void prompt(String permission, String[] permissionGroup, PromptCallback callback);

    interface PromptCallback {
        void onConfirmed();
        void onCanceled();
    }
}
