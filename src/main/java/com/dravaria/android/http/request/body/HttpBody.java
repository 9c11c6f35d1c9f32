/*
 * Base for request bodies. Subclasses supply the bytes and the MIME type, and toJsonObject builds
 * a JSON summary from them plus any fields a subclass adds.
 */
package com.dravaria.android.http.request.body;

import com.google.gson.JsonObject;

public abstract class HttpBody {
    public abstract byte[] getContent();

    public abstract String getContentType();

    public JsonObject toJsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Content-Type", getContentType());
        // The whole content is produced just to take its length, so for stream or file bodies this
        // performs the read. A null result counts as length 0.
        byte[] bytes = getContent();
        jsonObject.addProperty("Content-Length", bytes != null ? bytes.length : 0);
        addExtraFields(jsonObject);
        return jsonObject;
    }

    /**
     * Empty hook that subclasses override to add their own keys after the common ones.
     */
    protected void addExtraFields(JsonObject toObject) {
    }
}
