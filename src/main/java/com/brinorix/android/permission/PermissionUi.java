/*
 * Process-wide holder of the PermissionPromptUi; init installs DefaultPermissionPromptUi only when
 * no UI was set, so setUi before init keeps a custom UI, while setUi after init replaces the
 * default.
 */
package com.brinorix.android.permission;

import android.content.Context;

public class PermissionUi extends InitializableObject {

    private static final PermissionUi instance = new PermissionUi();

    public static PermissionUi getInstance() {
        return instance;
    }

    private PermissionPromptUi ui;

    private PermissionUi() {}

    @Override
    protected void doInitialWork(Context context) {
        if (ui == null) {
            ui = new DefaultPermissionPromptUi();
        }
    }

    public void setUi(PermissionPromptUi ui) {
        this.ui = ui;
    }

    public PermissionPromptUi getUi() {
        return ui;
    }

    @Override
    protected void doDestroyWork(Context context) {
        // do nothing
    }
}
