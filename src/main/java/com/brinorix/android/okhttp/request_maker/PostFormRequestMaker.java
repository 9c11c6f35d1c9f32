/*
 * Encodes params as form fields, using each Param's string form, and sends them as a PUT or POST
 * body.
 */
package com.brinorix.android.okhttp.request_maker;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.request.params.Param;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Params as an application/x-www-form-urlencoded body.
 */
public class PostFormRequestMaker extends BaseRequestMaker {
    @Override
    public Request makeRequest(HttpUrl url, HttpRequest httpRequest, HttpRequestConfig config) {
        Request request = super.makeRequest(url, httpRequest, config);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Param> item : httpRequest.getParams().entrySet()) {
            // Params whose asParam is null are dropped along with null keys and values; if nothing
            // is left, an empty form body is still sent.
            if (item.getKey() != null && item.getValue() != null && item.getValue().asParam() != null) {
                form.add(item.getKey(), item.getValue().asParam());
            }
        }
        // Only PUT is kept; any other method becomes POST so the form body can be attached.
        return request.newBuilder()
                .method(httpRequest.getMethod() == HttpMethod.PUT ? "PUT" : "POST", form.build())
                .build();
    }
}
