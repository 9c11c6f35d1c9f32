package com.brinorix.android.http;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.RawHttpResponse;

/**
 * Sends one request on the wire and hands back status, headers and the unread body.
 */
public interface RawResponseMaker {
    RawHttpResponse getInputStream(HttpRequest request, HttpRequestConfig config);
}
