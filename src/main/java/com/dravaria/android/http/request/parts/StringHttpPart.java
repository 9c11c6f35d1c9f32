/*
 * Multipart part carrying a string, sent as text.txt and typed text/plain unless another type is
 * given. The text also goes into the JSON summary.
 */
package com.dravaria.android.http.request.parts;

import com.google.gson.JsonObject;

public class StringHttpPart extends HttpPart {
    private final String content;
    /**
     * Left null by the two-argument constructor, and getContentType maps that null to text/plain.
     */
    private String contentType;

    public StringHttpPart(String name, String content) {
        super(name);
        this.content = content;
    }

    public StringHttpPart(String name, String content, String contentType) {
        super(name);
        this.content = content;
        this.contentType = contentType;
    }

    @Override
    protected void addExtraFields(JsonObject toObject) {
        toObject.addProperty("Content", content);
    }

    @Override
    public String getContentType() {
        return contentType == null ? "text/plain" : contentType;
    }

    @Override
    public String getFileName() {
        return "text.txt";
    }

    @Override
    protected byte[] read() {
        if (content != null) {
            try {
                // Encoded explicitly as UTF-8, so "é" becomes two bytes. The catch covers the
                // checked UnsupportedEncodingException.
                return content.getBytes("UTF-8");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Reached for a null string or a failed encoding, giving an empty array that HttpPart then
        // caches.
        return new byte[0];
    }
}
