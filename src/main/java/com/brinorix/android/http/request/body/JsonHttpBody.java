/*
 * Builds a JSON request body through chained add calls, which are collected in a Json builder. On
 * the first call to getContent or getContentLength, the builder is turned into a JsonObject and
 * UTF-8 bytes, and both are cached. After that first call, every add method throws
 * IllegalArgumentException. The JSON description puts the built object under "Content".
 */
package com.brinorix.android.http.request.body;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class JsonHttpBody extends HttpBody{
    private final Gson gson;
    private final Json json;
    /**
     * Stays null until createJsonObject runs. Once it is non-null, the add methods are locked.
     */
    private JsonObject jsonObject=null;
    private byte[] contentBytes=null;

    public JsonHttpBody() {
        this.gson=new Gson();
        this.json=new Json();
    }

    /**
     * The new body shares the Gson and the Json builder of the given body, but not its built
     * object or bytes. Values added to either body before it is built therefore appear in both. A
     * null argument gives a fresh, empty body.
     */
    public JsonHttpBody(JsonHttpBody another) {
        this.gson=another!=null?another.gson:new Gson();
        this.json=another!=null?another.json:new Json();
    }

    public static JsonHttpBody newInstance() {
        return new JsonHttpBody();
    }

    public static JsonHttpBody copy(JsonHttpBody another) {
        return new JsonHttpBody(another);
    }

    /**
     * createJsonObject runs first, so jsonObject is never null below and the bytes are serialized
     * only once. If serialization throws, an empty array is cached and the length is 0.
     */
    private byte[] getContentBytes() {
        createJsonObject();

        if(contentBytes==null){
            if(jsonObject!=null){
                try {
                    contentBytes=gson.toJson(jsonObject).getBytes(StandardCharsets.UTF_8);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(contentBytes==null){
                    contentBytes=new byte[0];
                }
            }
        }
        return contentBytes;
    }

    /**
     * insertTo copies the builder's values as they are at this moment. Later changes to the
     * builder, for example through a body made by the copy constructor, do not reach the built
     * object.
     */
    private void createJsonObject() {
        if (jsonObject == null) {
            jsonObject = new JsonObject();
            if (json != null) {
                json.insertTo(jsonObject);
            }
        }
    }

    @Override
    public byte[] getContent() {
        return getContentBytes();
    }

    @Override
    public long getContentLength() {
        return getContentBytes().length;
    }

    /**
     * Merges a deep copy of the given builder and overwrites keys already present.
     */
    public JsonHttpBody add(Json json) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }
        this.json.copy(json);
        return this;
    }

    /**
     * Only a JSON object is merged, key by key, after a deep copy. Arrays, primitives, JsonNull
     * and null are ignored without error.
     */
    public JsonHttpBody add(JsonElement jsonElement) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }
        if (jsonElement != null && jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject().deepCopy();
            json.copy(jsonObject);
        }

        return this;
    }

    public JsonHttpBody add(String key, String value) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }
        this.json.add(key, value);
        return this;
    }

    public JsonHttpBody add(String key, Boolean value) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }
        this.json.add(key, value);
        return this;
    }


    public JsonHttpBody add(String key, Number value) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }
        this.json.add(key, value);
        return this;
    }

    public JsonHttpBody add(String key, Character value) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }
        this.json.add(key, value);
        return this;
    }

    public JsonHttpBody add(String key, JsonElement jsonElement) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }

        this.json.add(key, jsonElement);
        return this;
    }


    /**
     * The nested builder is kept by reference and is read only when the body is built.
     */
    public JsonHttpBody add(String key, Json json) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }
        this.json.add(key, json);
        return this;
    }

    /**
     * Each value is dispatched by its runtime type, in this order. Values of any other type, and
     * null values, are skipped without error. Example: a map holding n=5, s="x" and l=a List gives
     * {"n":5,"s":"x"}, because a List matches none of the branches.
     */
    public JsonHttpBody add(Map<String, Object> map) {
        if (jsonObject != null) {
            throw new IllegalArgumentException(
                    "Json arguments is final, cannot modify!!!");
        }

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                this.add(key, (String)value);
            } else if (value instanceof Boolean) {
                this.add(key, (Boolean)value);
            } else if (value instanceof Number) {
                this.add(key, (Number)value);
            } else if (value instanceof Character) {
                this.add(key, (Character)value);
            } else if (value instanceof JsonElement) {
                this.add(key, (JsonElement)value);
            } else if (value instanceof Json) {
                this.add(key, (Json)value);
            }
        }

        return this;
    }

    /**
     * toJsonObject calls getContentLength before this method, which builds the object. The empty
     * fallback is reached only when addInfo is called some other way.
     */
    @Override
    protected void addInfo(JsonObject jsonObject) {
        if(this.jsonObject!=null){
            jsonObject.add("Content",this.jsonObject);
        }else{
            jsonObject.add("Content",new JsonObject());
        }
    }

    @Override
    public String getContentType() {
        return "application/json;charset=UTF-8";
    }
}
