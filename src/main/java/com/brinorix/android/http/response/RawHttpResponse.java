/*
 * Holds the unread body stream of a request, together with its status, request metadata, headers
 * and error lines. The errors list is created eagerly.
 */
package com.brinorix.android.http.response;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RawHttpResponse {
    /**
     * Starts at NOT_REQUEST (-1) until a status is assigned.
     */
    public int httpCode = HttpResponse.NOT_REQUEST;
    public InputStream inputStream;
    private final List<String> errors = new ArrayList<>();
    public Date finalRequestDate;
    public long finalRequestLength;
    public Map<String, String> headers;
    public Map<String, String> finalRequestHeaders;

    /**
     * Same splitting as HttpResponse.error: "x\r\ny" adds "x" and "y", while null or empty input
     * adds nothing.
     */
    public void error(String error) {
        if (error != null && error.length() > 0) {
            String[] subs = error.split("\\r\\n");
            for (String sub : subs) {
                if (sub != null) {
                    errors.add(sub);
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public List<String> getErrors() {
        // A read-only view that still reflects later calls to error.
        return Collections.unmodifiableList(errors);
    }
}
