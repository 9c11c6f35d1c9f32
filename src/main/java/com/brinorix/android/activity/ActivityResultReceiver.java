package com.brinorix.android.activity;

import android.content.Intent;

/**
 * Receives the result of an activity started for result.
 */
public interface ActivityResultReceiver {
    void onActivity(int requestCode, int resultCode, Intent data);
}
