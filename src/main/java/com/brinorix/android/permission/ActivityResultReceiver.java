package com.brinorix.android.permission;

import android.content.Intent;

/**
 * Parameter order is resultCode, then requestCode.
 */
public interface ActivityResultReceiver {
    void onActivity(int resultCode, int requestCode, Intent data);
}
