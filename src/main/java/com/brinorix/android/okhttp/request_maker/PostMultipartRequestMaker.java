/*
 * Builds a multipart/form-data request on top of the request returned by the base maker. Each
 * param with a non-null key and value becomes a text form field, and each part becomes a file
 * field with its own media type. The body is attached with POST or PUT according to the request's
 * method. For any other method, or a null request, the base request is rebuilt unchanged and
 * carries no body.
 */
package com.brinorix.android.okhttp.request_maker;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.request.params.Param;
import com.brinorix.android.http.request.parts.HttpPart;

import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostMultipartRequestMaker extends BaseRequestMaker {
    @Override
    public Request makeRequest(HttpUrl url, HttpRequest httpRequest, HttpRequestConfig config) {
        Request request = super.makeRequest(url, httpRequest, config);

        MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder();
        formBodyBuilder.setType(MultipartBody.FORM);
        if (httpRequest != null && httpRequest.getParams() != null) {
            Set<Map.Entry<String, Param>> paramSet = httpRequest.getParams().entrySet();
            for (Map.Entry<String, Param> item : paramSet) {
                // Entries with a null key or value are skipped rather than sent as empty fields.
                if (item.getKey() != null && item.getValue() != null) {
                    formBodyBuilder.addFormDataPart(item.getKey(), item.getValue().asParam());
                }
            }
        }

        if (httpRequest != null && httpRequest.getParts() != null && httpRequest.getParts().size() > 0) {
            for (HttpPart part : httpRequest.getParts()) {
                final String fileName = part.getFileName();
                final String contentType = part.getContentType();
                // A part without a content type gets a null media type, so that part carries no
                // Content-Type header.
                MediaType mediaType = contentType != null ? MediaType.parse(contentType) : null;
                formBodyBuilder.addFormDataPart(part.getName(), fileName, RequestBody.create(part.getContent(), mediaType));
            }
        }

        Request.Builder builder = request.newBuilder();
        if (httpRequest != null) {
            if (httpRequest.getMethod() == HttpMethod.POST) {
                // The form is built only in the POST and PUT branches. MultipartBody.Builder.build
                // throws when no part was added, so a POST or PUT with neither params nor parts
                // fails at this point.
                builder.post(formBodyBuilder.build());
            } else if (httpRequest.getMethod() == HttpMethod.PUT) {
                builder.put(formBodyBuilder.build());
            }
        }

        return builder.build();
    }
}
