/*
 * Receives open, text message, close and failure events from a web socket.
 */
package com.brinorix.android.http.web_socket;

public interface WebSocketCallback {
    void onOpen();

    void onMessage(String text);

    void onClosed();

    void onFailure(Throwable throwable);
}
