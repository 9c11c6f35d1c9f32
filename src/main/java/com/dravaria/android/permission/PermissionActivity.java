/*
 * Activity that binds the permission singleton to itself on creation and hands permission results
 * to it first.
 */
package com.dravaria.android.permission;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravaria.android.permission.singleton.Permissions;

public class PermissionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Permissions.getInstance().init(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        boolean handled = Permissions.getInstance()
                .onResult(requestCode, permissions, grantResults);
        // Only results the singleton does not claim fall through to the default AppCompat
        // handling.
        if (!handled) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
