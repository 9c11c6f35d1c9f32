/*
 * Represents one file of a multipart upload. Subclasses supply the bytes, file name and type, and
 * toJsonObject() describes the part for logs without its bytes.
 */
package com.brinorix.android.http.request.parts;

import com.google.gson.JsonObject;

public abstract class HttpPart {
    private byte[] content;
    private final String name;

    public HttpPart(String name) {
        this.name = name;
    }

    protected void addExtraFields(JsonObject toObject) {
    }

    public byte[] getContent() {
        // The result of read() is kept after the first call; a null result is not kept, so read()
        // runs again on the next call.
        if (content == null) {
            content = read();
        }
        return content;
    }

    public abstract String getContentType();

    public abstract String getFileName();

    public String getName() {
        return name;
    }

    protected abstract byte[] read();

    public JsonObject toJsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Content-Type", getContentType());
        byte[] bytes = getContent();
        jsonObject.addProperty("Content-Length", bytes != null ? bytes.length : 0);
        jsonObject.addProperty("name", getName());
        jsonObject.addProperty("fileName", getFileName());
        // Runs last, so a subclass field with the same name as a base field replaces it.
        addExtraFields(jsonObject);
        return jsonObject;
    }
}
