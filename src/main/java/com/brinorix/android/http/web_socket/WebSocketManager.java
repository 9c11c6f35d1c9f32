/*
 * Sends text over a web socket and closes it.
 */
package com.brinorix.android.http.web_socket;

public interface WebSocketManager {
    boolean send(String text);

    void close();
}
