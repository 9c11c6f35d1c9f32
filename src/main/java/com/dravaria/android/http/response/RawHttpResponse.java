/*
 * Holds an unparsed HTTP response: status, headers, final request details and the body as an
 * InputStream. Error messages are split on CRLF into separate items, as in HttpResponse.
 */
package com.dravaria.android.http.response;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RawHttpResponse {
    public Map<String, String> finalRequestHeaders;
    public long finalRequestLength;
    public Date finalRequestDate;
    /**
     * Uses the same value as HttpResponse.NOT_REQUEST.
     */
    public int httpCode = -1;
    public InputStream inputStream;
    public Map<String, String> headers;
    private final List<String> errorItems = new ArrayList<>();

    public void error(String message) {
        if (message != null && message.length() > 0) {
            String[] items = message.split("\\r\\n");
            errorItems.addAll(Arrays.asList(items));
        }
    }

    public List<String> getErrors() {
        return Collections.unmodifiableList(errorItems);
    }
}
