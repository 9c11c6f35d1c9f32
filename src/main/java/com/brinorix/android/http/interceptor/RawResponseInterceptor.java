/*
 * Ends the interceptor chain: it never calls the executor it receives and instead fetches the raw
 * response through the RawResponseMaker. It reads the whole body into memory and packs the status,
 * headers, final request details, body and errors into a ByteArrayResponse. The measured duration
 * covers the fetch, the full body read and building the result.
 */
package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.RawResponseMaker;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;
import com.brinorix.android.http.response.RawHttpResponse;
import com.brinorix.android.http.util.InputStreamUtil;
import com.brinorix.android.http.util.TimeTrackUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class RawResponseInterceptor implements Interceptor {

    private final RawResponseMaker rawResponseMaker;

    public RawResponseInterceptor(RawResponseMaker rawResponseMaker) {
        this.rawResponseMaker = rawResponseMaker;
    }

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        final TimeTrackUtil timeTrack = new TimeTrackUtil();
        timeTrack.startTrack();

        RawHttpResponse httpResponse = rawResponseMaker.getInputStream(request, config);
        // readAndClose consumes and closes the stream; a null result is accepted below and counted
        // as zero length.
        byte[] response = new InputStreamUtil().readAndClose(httpResponse.inputStream);

        final ByteArrayResponse byteArrayResponse = new ByteArrayResponse();
        byteArrayResponse.httpCode = httpResponse.httpCode;
        byteArrayResponse.headers = httpResponse.headers;
        byteArrayResponse.finalRequestHeaders = httpResponse.finalRequestHeaders;
        byteArrayResponse.finalRequestDate = httpResponse.finalRequestDate;
        byteArrayResponse.finalRequestLength = httpResponse.finalRequestLength;
        byteArrayResponse.finalConfig = config;
        byteArrayResponse.request = request;
        byteArrayResponse.response = response;
        byteArrayResponse.contentLength = response != null ? response.length : 0;
        byteArrayResponse.date = new Date();
        // Errors raised while fetching are copied first, so an HTTP error body is appended after
        // them.
        byteArrayResponse.errors(httpResponse.getErrors());
        // Status 400 and above adds the body, decoded as UTF-8, as one more error; with no body,
        // null is passed to error.
        if (byteArrayResponse.httpCode >= 400) {
            String errorString = null;
            if (response != null) {
                try {
                    errorString = new String(response, StandardCharsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            byteArrayResponse.error(errorString);
        }

        // Timing stops last, so the duration also includes building the response object.
        byteArrayResponse.duration = timeTrack.endTrack();

        return byteArrayResponse;
    }
}
