/*
 * Hooks the permission library into the activity lifecycle: after an activity is created it
 * registers the library with LibraryViewer and initialises PermissionUi and Permissions, and it
 * passes permission results to Permissions, returning whatever handlePermissionResult returns.
 */
package com.brinorix.android.permission;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.permission.singleton.Permissions;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("Permission", "1.0.37");
        // PermissionUi, an InitializableObject, does its work only on the first of these calls.
        PermissionUi.getInstance().init(activity);
        Permissions.getInstance().init(activity);
    }

    @Override
    public boolean beforePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        return Permissions.getInstance().handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
