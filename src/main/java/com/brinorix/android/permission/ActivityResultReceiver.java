package com.brinorix.android.permission;

import android.content.Intent;

/**
 * Parameter order is requestCode, then resultCode, as both permission executors call it.
 */
public interface ActivityResultReceiver {
    void onActivity(int requestCode, int resultCode, Intent data);
}
