package com.brinorix.android.okhttp.request_maker;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Sends the request's HttpBody; a GET or HEAD that carries a body goes out as POST.
 */
public class BodyRequestMaker extends BaseRequestMaker {
    @Override
    public Request makeRequest(HttpUrl url, HttpRequest httpRequest, HttpRequestConfig config) {
        Request request = super.makeRequest(url, httpRequest, config);
        HttpMethod method = httpRequest.getMethod();
        String name = method == HttpMethod.PUT || method == HttpMethod.DELETE ? method.name() : "POST";
        return request.newBuilder().method(name, new OkHttpBody(httpRequest.getBody())).build();
    }
}
