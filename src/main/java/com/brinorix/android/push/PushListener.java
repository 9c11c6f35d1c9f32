/*
 * Receives push messages that were opened or received, in registration order.
 */
package com.brinorix.android.push;

public interface PushListener {
    void onMessageOpened(PushMessage message);

    void onMessageReceived(PushMessage message);
}
