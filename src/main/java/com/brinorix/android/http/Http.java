/*
 * The contract of a blocking HTTP client. Requests go in as a bare URL, a URL with parameters, or
 * a built HttpRequest, with an optional HttpRequestConfig. Bodies come back as bytes, a bitmap or
 * a string. The client also keeps a base URL and default headers used across calls, cancels
 * in-flight requests by tag, and opens web sockets that can reconnect by themselves. Because every
 * call blocks until the response is read, callers must not invoke it on the UI thread.
 */
package com.brinorix.android.http;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.BitmapResponse;
import com.brinorix.android.http.response.ByteArrayResponse;
import com.brinorix.android.http.response.StringResponse;
import com.brinorix.android.http.web_socket.WebSocketCallback;
import com.brinorix.android.http.web_socket.WebSocketManager;

import java.util.Map;

/**
 * Blocking HTTP calls; every call returns once the response is read.
 */
public interface Http {
    ByteArrayResponse getBytes(String url);

    ByteArrayResponse getBytes(String url, HttpRequestConfig config);

    ByteArrayResponse getBytes(HttpRequest request);

    ByteArrayResponse getBytes(HttpRequest request, HttpRequestConfig config);

    BitmapResponse getBitmap(String url);

    BitmapResponse getBitmap(String url, HttpRequestConfig config);

    BitmapResponse getBitmap(HttpRequest request);

    BitmapResponse getBitmap(HttpRequest request, HttpRequestConfig config);

    StringResponse get(String url);

    StringResponse get(String url, String... params);

    StringResponse get(String url, Map<String, String> queryMap);

    StringResponse get(HttpRequest request);

    StringResponse post(String url);

    StringResponse post(String url, String... params);

    StringResponse post(String url, Map<String, String> queryMap);

    StringResponse post(HttpRequest request);

    StringResponse request(HttpRequest request);

    StringResponse request(HttpRequest request, HttpRequestConfig config);

    /**
     * Matches requests by their tag string.
     */
    void cancel(String requestTag);

    void setBaseUrl(String baseUrl);

    String getBaseUrl();

    void addHeader(String name, String value);

    void removeHeader(String name);

    String getHeader(String name);

    Map<String, String> getHeaders();

    /**
     * Lets the client react when the device regains a network connection.
     */
    void onNetworkConnect();

    WebSocketManager openWebSocket(String url, WebSocketCallback callback, boolean autoReconnect);
}
