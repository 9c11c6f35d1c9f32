/*
 * Builds bodiless requests on top of the base headers, switching the method to HEAD or DELETE when
 * asked and leaving any other method as OkHttp's default GET.
 */
package com.brinorix.android.okhttp.request_maker;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET, HEAD or DELETE without a body; params are already in the URL.
 */
public class GetRequestMaker extends BaseRequestMaker {
    @Override
    public Request makeRequest(HttpUrl url, HttpRequest httpRequest, HttpRequestConfig config) {
        Request request = super.makeRequest(url, httpRequest, config);
        // The method must be non-null, because switching on a null enum throws
        // NullPointerException.
        switch (httpRequest.getMethod()) {
            case HEAD:
                return request.newBuilder().head().build();
            case DELETE:
                return request.newBuilder().delete().build();
            default:
                return request;
        }
    }
}
