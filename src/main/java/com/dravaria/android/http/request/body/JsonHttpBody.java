/*
 * Builds a JSON object through chained add calls and sends its Gson serialization as an
 * application/json body. The JSON summary also embeds the object under the key Content.
 */
package com.dravaria.android.http.request.body;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonHttpBody extends HttpBody {
    private final Gson gson;
    private final JsonObject jsonObject;

    /**
     * Private so that every instance comes from newInstance, each with its own empty object and
     * Gson.
     */
    private JsonHttpBody() {
        this.gson = new Gson();
        this.jsonObject = new JsonObject();
    }

    public static JsonHttpBody newInstance() {
        return new JsonHttpBody();
    }

    @Override
    protected void addExtraFields(JsonObject toObject) {
        toObject.add("Content", jsonObject);
    }

    /**
     * Each add returns this for chaining, and reusing a property name replaces its earlier value.
     * For example, newInstance().add("a", 1).add("b", "x") yields {"a":1,"b":"x"}.
     */
    public JsonHttpBody add(String property, JsonElement jsonElement) {
        jsonObject.add(property, jsonElement);
        return this;
    }

    public JsonHttpBody add(String property, Boolean value) {
        jsonObject.addProperty(property, value);
        return this;
    }

    public JsonHttpBody add(String property, Number value) {
        jsonObject.addProperty(property, value);
        return this;
    }

    public JsonHttpBody add(String property, String value) {
        jsonObject.addProperty(property, value);
        return this;
    }

    @Override
    public byte[] getContent() {
        // The object is serialized on every call, so values added later are included. getBytes
        // uses the platform default charset.
        return gson.toJson(jsonObject).getBytes();
    }

    @Override
    public String getContentType() {
        return "application/json";
    }
}
