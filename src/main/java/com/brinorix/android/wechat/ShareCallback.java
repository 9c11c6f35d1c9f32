/*
 * Reports a share's result: a success flag and a message.
 */
package com.brinorix.android.wechat;

public interface ShareCallback {
    void onFinished(boolean success, String message);
}
