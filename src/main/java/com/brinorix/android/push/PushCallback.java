/*
 * Reports a one-shot success flag and a message for push operations.
 */
package com.brinorix.android.push;

public interface PushCallback {
    void onResult(boolean success, String msg);
}
