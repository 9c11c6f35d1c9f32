/*
 * Serializes the request's params into one Gson JsonObject, letting each Param write itself under
 * its key, and sends the result as a UTF-8 JSON body.
 */
package com.brinorix.android.okhttp.request_maker;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.request.params.Param;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Params as one JSON object body.
 */
public class JsonRequestMaker extends BaseRequestMaker {
    @Override
    public Request makeRequest(HttpUrl url, HttpRequest httpRequest, HttpRequestConfig config) {
        Request request = super.makeRequest(url, httpRequest, config);
        JsonObject json = new JsonObject();
        // Entries with a null key or param are skipped; with no params left the body is the empty
        // object {}.
        for (Map.Entry<String, Param> item : httpRequest.getParams().entrySet()) {
            if (item.getKey() != null && item.getValue() != null) {
                item.getValue().addToJson(json, item.getKey());
            }
        }
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        // Only PUT keeps its method; any other method, GET and DELETE included, is sent as POST so
        // the JSON body can be attached.
        return request.newBuilder()
                .method(httpRequest.getMethod() == HttpMethod.PUT ? "PUT" : "POST", body)
                .build();
    }
}
