/*
 * Manages one OkHttp web socket. Builder sets the client, URL, callback and reconnect flag, and
 * build opens the first connection. Listener events are forwarded to the callback on OkHttp's
 * threads. After a failure, if reconnecting is on and close has not been called, a one-shot Timer
 * opens a new socket after the delay and replaces the webSocket field. close sets the closed flag
 * under the same lock the reconnect task takes.
 */
package com.brinorix.android.okhttp.web_socket;

import com.brinorix.android.http.web_socket.WebSocketCallback;
import com.brinorix.android.http.web_socket.WebSocketManager;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One web socket, opened on build; with needReconnect a failed socket is opened again after 5s.
 */
public class WsManager implements WebSocketManager {
    /**
     * Milliseconds to wait before reopening after a failure.
     */
    private static final long RECONNECT_DELAY = 5000L;
    private OkHttpClient client;
    private String wsUrl;
    private WebSocketCallback callback;
    private boolean needReconnect;
    /**
     * Volatile so that send, on any thread, sees the socket a reconnect stored from the timer
     * thread.
     */
    private volatile WebSocket webSocket;
    /**
     * Set by close and never cleared; the reconnect path checks it both when scheduling and again
     * inside the lock.
     */
    private volatile boolean closed;

    private void connect() {
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (callback != null) {
                    callback.onOpen();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (callback != null) {
                    callback.onMessage(text);
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // A normal close from either side is only reported; only onFailure leads to a
                // reconnect.
                if (callback != null) {
                    callback.onClosed();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (callback != null) {
                    callback.onFailure(t);
                }
                // Checked here and again in the task, because close may run during the delay.
                if (needReconnect && !closed) {
                    // A new Timer, and so a new thread, is made for each failure; the task cancels
                    // its timer so that thread ends after one run.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            // Takes the manager lock that close also holds, so close cannot run
                            // between the closed check and the new connect.
                            synchronized (WsManager.this) {
                                if (!closed) {
                                    connect();
                                }
                            }
                        }
                    }, RECONNECT_DELAY);
                }
            }
        });
    }

    @Override
    public boolean send(String text) {
        // False when no socket exists yet or when OkHttp refuses the message, for example when the
        // socket is closing.
        return webSocket != null && webSocket.send(text);
    }

    @Override
    public synchronized void close() {
        closed = true;
        if (webSocket != null) {
            // 1000 is the web socket normal-closure code, and closed is already set, so a failure
            // that follows does not reconnect.
            webSocket.close(1000, null);
        }
    }

    public static class Builder {
        private final WsManager manager = new WsManager();

        public Builder client(OkHttpClient client) {
            manager.client = client;
            return this;
        }

        public Builder wsUrl(String wsUrl) {
            manager.wsUrl = wsUrl;
            return this;
        }

        public Builder callback(WebSocketCallback callback) {
            manager.callback = callback;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            manager.needReconnect = needReconnect;
            return this;
        }

        /**
         * build connects at once, so the client and URL must be set before it is called.
         */
        public WsManager build() {
            manager.connect();
            return manager;
        }
    }
}
