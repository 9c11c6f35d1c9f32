/*
 * Base for typed HTTP results: subclasses turn body bytes into response through read and describe
 * it through toJson, while the shared fields carry status, headers, timing and the final request
 * details. Error messages build up in a list created on first use, which error and errors append
 * to and getErrors exposes read-only.
 */
package com.dravaria.android.http.response;

import com.google.gson.JsonObject;
import com.dravaria.android.http.request.HttpRequest;
import com.dravaria.android.http.request.HttpRequestConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class HttpResponse<S> {
    public S response;
    /**
     * Stays at NOT_REQUEST (-1) until a status is assigned; the negative codes lie outside the
     * HTTP range.
     */
    public int httpCode = NOT_REQUEST;
    public static final int NOT_REQUEST = -1;
    public static final int SSL_ERROR = -2;
    public static final int BAD_REQUEST = 400;
    public static final int REQUEST_TIMEOUT = 408;
    public Map<String, String> headers;
    public HttpRequest request;
    @Deprecated
    public String errorMessage;
    private List<String> errorItems;
    public Map<String, String> finalRequestHeaders;
    public long finalRequestLength;
    public Date finalRequestDate;
    public HttpRequestConfig finalConfig;
    public long contentLength;
    public Date date;
    public long duration;

    private List<String> errorList() {
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        }
        return errorItems;
    }

    public void error(String message) {
        if (message != null && message.length() > 0) {
            // A multi-line message becomes one item per line: "a\r\nb" adds "a" and "b", and a
            // trailing CRLF adds no empty item.
            String[] items = message.split("\\r\\n");
            errorList().addAll(Arrays.asList(items));
        }
    }

    public void errors(List<String> errors) {
        if (errors != null) {
            errorList().addAll(errors);
        }
    }

    public List<String> getErrors() {
        // This is a read-only view of the live list, so errors added later still show through it.
        return Collections.unmodifiableList(errorList());
    }

    public abstract void read(byte[] data);

    public abstract JsonObject toJson();
}
