/*
 * For GET, HEAD and DELETE requests with params, encodes the params into the URL's query string
 * and removes them from the request before passing it on; other requests pass through unchanged.
 */
package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.request.params.Param;
import com.brinorix.android.http.response.ByteArrayResponse;

import java.net.URLEncoder;
import java.util.Map;

/**
 * For GET, HEAD and DELETE the params go into the query string of the URL.
 */
public class UrlProduceInterceptor implements Interceptor {
    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        HttpMethod method = request.getMethod();
        if ((method == HttpMethod.GET || method == HttpMethod.HEAD || method == HttpMethod.DELETE)
                && request.getParams().size() > 0) {
            // The URL must not be null here. The params come from a HashMap, so their order in the
            // query is not the order they were added.
            StringBuilder url = new StringBuilder(request.getUrl());
            // Appends after an existing query: "/list?p=1" with q="a b" gives "/list?p=1&q=a+b".
            char separator = request.getUrl().contains("?") ? '&' : '?';
            for (Map.Entry<String, Param> entry : request.getParams().entrySet()) {
                String value = entry.getValue() == null ? null : entry.getValue().asParam();
                // A null key or value is left out and does not use up the separator.
                if (entry.getKey() == null || value == null) {
                    continue;
                }
                try {
                    url.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(value, "UTF-8"));
                } catch (Exception ignored) {
                }
                separator = '&';
            }
            // Params are cleared so later interceptors see none.
            request = request.newBuilder().url(url.toString()).clearParams().build();
        }
        return executor.execute(request, config);
    }
}
