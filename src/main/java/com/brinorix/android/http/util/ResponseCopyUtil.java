/*
 * Copies status, error, timing, size, header, request and config fields from a byte-array response
 * onto another response, so a typed response carries the same metadata while parsing its own body.
 */
package com.brinorix.android.http.util;

import com.brinorix.android.http.response.ByteArrayResponse;
import com.brinorix.android.http.response.HttpResponse;

public final class ResponseCopyUtil {
    private ResponseCopyUtil() {
    }

    /**
     * Copies everything but the body, which the target reads itself.
     */
    public static <K> void copyFromArrayResponse(ByteArrayResponse from, HttpResponse<K> to) {
        to.httpCode = from.httpCode;
        to.errorMessage = from.errorMessage;
        // Errors go through the target's errors method rather than a direct field assignment,
        // unlike every other field here.
        to.errors(from.getErrors());
        to.duration = from.duration;
        to.finalRequestDate = from.finalRequestDate;
        to.finalRequestLength = from.finalRequestLength;
        to.date = from.date;
        to.contentLength = from.contentLength;
        to.headers = from.headers;
        to.finalRequestHeaders = from.finalRequestHeaders;
        to.request = from.request;
        to.finalConfig = from.finalConfig;
    }
}
