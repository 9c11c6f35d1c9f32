/*
 * Runs the rest of the chain first, then saves any Set-Cookie header of the response into the
 * CookieManager under the request's URL, and returns the response as it came.
 */
package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

import java.net.CookieManager;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the cookies a response sets.
 */
public class CookieResponseInterceptor implements Interceptor {
    private final CookieManager cookieManager;

    public CookieResponseInterceptor(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        ByteArrayResponse response = executor.execute(request, config);
        if (response.headers != null) {
            Map<String, List<String>> setCookies = new HashMap<>();
            for (Map.Entry<String, String> header : response.headers.entrySet()) {
                // Header names match in any case; since each name holds a single value, each match
                // replaces the one before it, so only the last one seen is stored.
                if ("Set-Cookie".equalsIgnoreCase(header.getKey()) && header.getValue() != null) {
                    setCookies.put("Set-Cookie", Collections.singletonList(header.getValue()));
                }
            }
            // Storage failures, such as a URL that URI.create rejects, are dropped so the response
            // still reaches the caller.
            try {
                if (!setCookies.isEmpty()) {
                    cookieManager.put(URI.create(request.getUrl()), setCookies);
                }
            } catch (Exception ignored) {
            }
        }
        return response;
    }
}
