package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

/**
 * Puts the base URL in front of relative URLs; a request with no URL at all is not sent. The
 * http.baseUrl setting (a system property), where given, stands in for the base URL and for the
 * server of absolute URLs, so that runs and tests reach a server on this machine.
 */
public class UrlCheckInterceptor implements Interceptor {
    private final String baseUrl;

    public UrlCheckInterceptor(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
    }

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        String url = request.getUrl() == null ? "" : request.getUrl().trim();
        String setting = System.getProperty("http.baseUrl");
        String baseUrl = setting != null ? setting : this.baseUrl;
        if (setting != null) {
            url = url.replaceFirst("(?i)^(https?|wss?)://[^/]*", "");
        }
        if (!url.matches("(?i)^(https?|wss?)://.*")) {
            if (baseUrl.endsWith("/") && url.startsWith("/")) {
                url = baseUrl + url.substring(1);
            } else if (!baseUrl.endsWith("/") && !url.startsWith("/") && baseUrl.length() > 0) {
                url = baseUrl + "/" + url;
            } else {
                url = baseUrl + url;
            }
        }
        if (request.getUrl() == null || request.getUrl().trim().length() == 0) {
            ByteArrayResponse response = new ByteArrayResponse();
            response.request = request;
            response.finalConfig = config;
            response.error("url is empty");
            return response;
        }
        return executor.execute(request.newBuilder().url(url).build(), config);
    }
}
