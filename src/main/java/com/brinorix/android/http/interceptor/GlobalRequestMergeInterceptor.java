/*
 * Adds shared headers and params to each request passing through this interceptor, then hands the
 * rebuilt request to the next executor. One global HttpRequest holds the shared values. The add
 * and remove methods replace it with a rebuilt request under this object's lock, and intercept
 * takes a snapshot of it under the same lock. Each call layers global headers, then per-call
 * Connection, requestId and Referer headers, then the request's own headers. Params are layered
 * global first, then the request's.
 */
package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.config.OtherConfig;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.request.params.Param;
import com.brinorix.android.http.response.ByteArrayResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class GlobalRequestMergeInterceptor implements Interceptor {

    /**
     * Replaced, never edited in place, by the synchronized mutators below and read under the same
     * lock in intercept, so every reader sees one whole holder.
     */
    private HttpRequest globalRequest;

    private final Random random = new Random();

    /**
     * The holder starts with Connection: keep-alive, but the per-call Connection header set in
     * intercept always overrides it.
     */
    public GlobalRequestMergeInterceptor() {
        globalRequest = HttpRequest
                .create()
                .header("Connection", "keep-alive")
                .build();
    }

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        Map<String, String> requestInfoHeaders = new HashMap<>();
        // Without a stored setting the connection is reused, as the settings page shows it.
        if (!OtherConfig.getInstance().hasReuseConnection() || OtherConfig.getInstance().isReuseConnection()) {
            requestInfoHeaders.put("Connection", "keep-alive");
        } else {
            requestInfoHeaders.put("Connection", "close");
        }
        // Millisecond time, a literal f, then a random number from 0 to 9998 padded to four
        // digits; for example, time 123 and random 42 give "123f0042".
        requestInfoHeaders.put("requestId", String.format(Locale.CHINA, "%df%04d", System.currentTimeMillis(), random.nextInt(9999)));
        // Referer is set on every call to the base URL of the shared HTTP tool.
        requestInfoHeaders.put("Referer", HttpTools.getInstance().getHttpTool().getBaseUrl());

        HttpRequest global;
        // Copying the reference under the lock makes the header merge and the param merge read the
        // same global state, even if another thread calls addHeader in between.
        synchronized (this) {
            global = globalRequest;
        }
        HttpRequest newRequest = request
                .newBuilder()
                .headers(mergeHeaders(global, requestInfoHeaders, request))
                .paramMap(mergeParams(global, request))
                .build();
        return executor.execute(newRequest, config);
    }

    // Priority: request headers override per-request info headers, which override global headers
    private synchronized Map<String, String> mergeHeaders(HttpRequest globalRequest, Map<String, String> requestInfoHeaders, HttpRequest request) {
        Map<String, String> globalHeaders = globalRequest.getHeaders();
        Map<String, String> requestHeaders = request.getHeaders();
        // From intercept the info map is never null, so this method always returns a map on that
        // path.
        if (globalHeaders == null && requestHeaders == null && requestInfoHeaders == null) {
            return null;
        }
        // Example: a global Connection keep-alive plus an info Connection close gives close, and a
        // Connection header set on the request itself would win over both.
        Map<String, String> map = new HashMap<>();
        if (globalHeaders != null) {
            map.putAll(globalHeaders);
        }
        if (requestInfoHeaders != null) {
            map.putAll(requestInfoHeaders);
        }
        if (requestHeaders != null) {
            map.putAll(requestHeaders);
        }
        return map;
    }

    private synchronized Map<String, Param> mergeParams(HttpRequest globalRequest, HttpRequest request) {
        Map<String, Param> globalParams = globalRequest.getParams();
        Map<String, Param> requestParams = request.getParams();
        // Returns null when neither side has params, so the rebuilt request gets a null param map;
        // otherwise request params replace global ones with the same key.
        if (globalParams == null && requestParams == null) {
            return null;
        }
        Map<String, Param> map = new HashMap<>();
        if (globalParams != null) {
            map.putAll(globalParams);
        }
        if (requestParams != null) {
            map.putAll(requestParams);
        }
        return map;
    }

    /**
     * Add a global header
     */
    public synchronized void addHeader(String name, String value) {
        // Builds a new holder with the header added; a caller that already took a snapshot in
        // intercept keeps using the old holder.
        globalRequest = globalRequest
                .newBuilder()
                .header(name, value)
                .build();
    }

    /**
     * Remove a global header
     */
    public synchronized void removeHeader(String name) {
        globalRequest = globalRequest
                .newBuilder()
                .removeHeader(name)
                .build();
    }

    /**
     * Get global headers Map
     */
    public synchronized Map<String, String> getHeaders() {
        return globalRequest.getHeaders();
    }

    /**
     * Add a global param
     */
    public synchronized void addParam(String key, String value) {
        globalRequest = globalRequest
                .newBuilder()
                .param(key, value)
                .build();
    }

    /**
     * Remove a global param
     */
    public synchronized void removeParam(String key) {
        globalRequest = globalRequest
                .newBuilder()
                .removeParam(key)
                .build();
    }

    /**
     * Get global params Map
     */
    public synchronized Map<String, Param> getParams() {
        return globalRequest.getParams();
    }
}
