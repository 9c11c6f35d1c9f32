/*
 * Adapts an HttpBody to OkHttp's RequestBody so OkHttp can send it. contentType parses the body's
 * type string, writeTo copies the body's stream into the sink when one is available and its byte
 * array otherwise, and contentLength falls back to the byte array's length when the body reports a
 * negative length.
 */
package com.brinorix.android.okhttp.request_maker;

import com.brinorix.android.http.request.body.HttpBody;

import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class OkHttpBody extends RequestBody {
    private final HttpBody httpBody;

    public OkHttpBody(HttpBody httpBody) {
        this.httpBody = httpBody;
    }

    @Override
    public MediaType contentType() {
        final String contentType = httpBody.getContentType();
        // A null type string gives a null MediaType, so OkHttp sends this body without a
        // Content-Type of its own.
        return contentType == null ? null : MediaType.parse(contentType);
    }

    /**
     * The stream is copied in 4096-byte chunks until read returns 0 or -1. When streaming is
     * unsupported, or getStream returns null, the whole getContent array is written in one call.
     * Any failure is printed and rethrown unchecked, so the OkHttp call fails instead of sending a
     * truncated body.
     */
    @Override public void writeTo(BufferedSink sink) {
        InputStream inputStream = null;
        try {
            if (httpBody.supportStream()) {
                inputStream = httpBody.getStream();
                if (inputStream != null) {
                    byte[] bytes = new byte[4096];
                    int read;
                    while ((read = inputStream.read(bytes)) > 0) {
                        sink.write(bytes, 0, read);
                    }
                } else {
                    sink.write(httpBody.getContent());
                    return;
                }
            } else {
                sink.write(httpBody.getContent());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // the stream is closed whether or not it was fully written
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public long contentLength() {
        // A negative length means unknown; the length of getContent() is used instead, or, when
        // that is null, unknown for a streamed body and 0 otherwise.
        long contentLength = httpBody.getContentLength();
        if (contentLength < 0) {
            byte[] content = httpBody.getContent();
            contentLength = content != null ? content.length : (httpBody.supportStream() ? -1 : 0);
        }
        return contentLength;
    }
}
