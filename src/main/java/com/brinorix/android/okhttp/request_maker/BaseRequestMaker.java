/*
 * Starts every OkHttp request from the parsed URL and copies the HttpRequest's headers onto it;
 * subclasses call this first and then set the method and body.
 */
package com.brinorix.android.okhttp.request_maker;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * URL and headers, leaving out the request's excluded headers; subclasses add the body.
 */
public class BaseRequestMaker implements RequestMaker {
    @Override
    public Request makeRequest(HttpUrl url, HttpRequest httpRequest, HttpRequestConfig config) {
        Request.Builder builder = new Request.Builder().url(url);
        // A null request yields a bare request for the URL with OkHttp's default GET method and no
        // headers.
        if (httpRequest != null) {
            List<String> excludeHeaders = httpRequest.getExcludeHeaders();
            for (Map.Entry<String, String> header : httpRequest.getHeaders().entrySet()) {
                // Entries with a null name or value are skipped. Excluded names are matched by
                // exact, case-sensitive equals, and header() replaces any earlier value of the
                // same name.
                if (header.getKey() != null && header.getValue() != null && !excludeHeaders.contains(header.getKey())) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return builder.build();
    }
}
