/*
 * Sends a caller-supplied byte array as the body, with the caller's content type or a generic
 * binary one.
 */
package com.dravaria.android.http.request.body;

public class ByteArrayHttpBody extends HttpBody {
    private final byte[] content;
    private final String contentType;

    public ByteArrayHttpBody(byte[] content) {
        this(content, null);
    }

    public ByteArrayHttpBody(byte[] content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    @Override
    public byte[] getContent() {
        // A null array becomes an empty one, so toJsonObject reports a length of 0. A non-null
        // array is returned as is.
        if (content == null) {
            return new byte[0];
        } else {
            return content;
        }
    }

    @Override
    public String getContentType() {
        // Falls back to application/octet-stream when no type was given, which is what the
        // one-argument constructor does.
        return contentType == null ? "application/octet-stream" : contentType;
    }
}
