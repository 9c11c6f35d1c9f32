/*
 * Before the request goes on, asks the CookieManager for the cookies stored for the request's URL
 * and adds them as one Cookie header, unless the request already has one; the request then
 * continues down the chain.
 */
package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

import java.net.CookieManager;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the stored cookies of the request's URL.
 */
public class CookieHeaderInterceptor implements Interceptor {
    private final CookieManager cookieManager;

    public CookieHeaderInterceptor(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        // Any failure, such as a URL that URI.create rejects, skips the cookies, but the request
        // is still sent.
        try {
            Map<String, List<String>> cookies = cookieManager.get(URI.create(request.getUrl()), new HashMap<String, List<String>>());
            List<String> values = cookies.get("Cookie");
            // A header set by the caller under the exact key "Cookie" is left as is, and no stored
            // cookies are added.
            if (values != null && values.size() > 0 && !request.getHeaders().containsKey("Cookie")) {
                StringBuilder cookie = new StringBuilder();
                for (String value : values) {
                    // Values are joined with "; ", e.g. "a=1" and "b=2" give "a=1; b=2".
                    cookie.append(cookie.length() > 0 ? "; " : "").append(value);
                }
                request = request.newBuilder().header("Cookie", cookie.toString()).build();
            }
        } catch (Exception ignored) {
        }
        return executor.execute(request, config);
    }
}
