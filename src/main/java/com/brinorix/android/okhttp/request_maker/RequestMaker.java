/*
 * Strategy that turns the parsed URL and the library's request into an OkHttp Request;
 * OkHttpExecutor calls it once per execution.
 */
package com.brinorix.android.okhttp.request_maker;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;

import okhttp3.HttpUrl;
import okhttp3.Request;

public interface RequestMaker {
    Request makeRequest(HttpUrl url, HttpRequest httpRequest, HttpRequestConfig config);
}
