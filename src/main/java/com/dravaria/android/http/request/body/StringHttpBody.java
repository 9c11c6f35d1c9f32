/*
 * Sends a string as the request body, typed text/plain unless the caller gives another type, and
 * puts the text itself in the JSON summary.
 */
package com.dravaria.android.http.request.body;

import com.google.gson.JsonObject;

public class StringHttpBody extends HttpBody {
    private final String content;
    /**
     * Not final because the one-argument constructor leaves it unset, and getContentType maps that
     * null to text/plain.
     */
    private String contentType;

    public StringHttpBody(String content) {
        this.content = content;
    }

    public StringHttpBody(String content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    @Override
    protected void addExtraFields(JsonObject toObject) {
        toObject.addProperty("Content", content);
    }

    @Override
    public byte[] getContent() {
        // A null string gives an empty array. Otherwise the platform default charset encodes it,
        // whereas StringHttpPart asks for UTF-8 explicitly.
        return content == null ? new byte[0] : content.getBytes();
    }

    @Override
    public String getContentType() {
        return contentType == null ? "text/plain" : contentType;
    }
}
