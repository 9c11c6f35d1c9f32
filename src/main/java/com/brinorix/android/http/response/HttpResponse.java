/*
 * Base for typed HTTP results. A subclass turns body bytes into S through read and describes S as
 * JSON through toJson. Request metadata, headers and timing sit in public fields beside the
 * result. Error lines gather in a list that is created on first use.
 */
package com.brinorix.android.http.response;

import com.google.gson.JsonObject;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class HttpResponse<S> {
    /**
     * Negative values are local markers outside the HTTP range; httpCode stays NOT_REQUEST until
     * something assigns it.
     */
    public static final int NOT_REQUEST = -1;
    public static final int SSL_ERROR = -2;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int BAD_REQUEST = 400;
    public int httpCode = NOT_REQUEST;
    @Deprecated
    public String errorMessage;
    /**
     * Created lazily by thisErrors, so an instance with no errors holds no list.
     */
    private List<String> errors;
    public S response;
    public long duration;
    public Date finalRequestDate;
    public long finalRequestLength;
    public Date date;
    public long contentLength;
    public Map<String, String> headers;
    public Map<String, String> finalRequestHeaders;
    public HttpRequest request;
    public HttpRequestConfig finalConfig;

    public abstract void read(byte[] data);

    public abstract JsonObject toJson();

    private List<String> thisErrors() {
        if (errors == null) {
            errors = new ArrayList<>();
        }
        return errors;
    }

    /**
     * Splits only on CRLF pairs: "a\r\nb" adds "a" and "b", a lone "\n" is not split, and trailing
     * empty pieces are dropped by String.split.
     */
    public void error(String error) {
        if (error != null && error.length() > 0) {
            String[] subs = error.split("\\r\\n");
            for (String sub : subs) {
                if (sub != null) {
                    thisErrors().add(sub);
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public List<String> getErrors() {
        // Read-only view of the live list, so lines added later show up through it; calling it
        // creates the list if none exists.
        return Collections.unmodifiableList(thisErrors());
    }

    /**
     * Entries are added as given, without CRLF splitting, skipping nulls.
     */
    public void errors(List<String> errors) {
        if (errors != null) {
            for (String error : errors) {
                if (error != null) {
                    thisErrors().add(error);
                }
            }
        }
    }
}
