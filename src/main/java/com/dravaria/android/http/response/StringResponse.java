/*
 * Decodes the body as UTF-8 text. toJson stores it under "Content": as a parsed JSON object when
 * the headers declare JSON and the text parses to an object, otherwise as a plain string.
 */
package com.dravaria.android.http.response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;

public class StringResponse extends HttpResponse<String> {
    private final Gson gson = new Gson();
    private final JsonParser jsonParser = new JsonParser();

    @Override
    public void read(byte[] data) {
        if (data != null) {
            try {
                response = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                response = null;
                e.printStackTrace();
            }
        } else {
            response = null;
        }
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (null != response) {
            // headers must be set whenever response is non-null, because it is read here without a
            // check.
            String contentType = headers.get("Content-Type");
            // A substring match also accepts values with parameters, such as "application/json;
            // charset=utf-8".
            if (contentType != null && contentType.contains("application/json")) {
                JsonElement element;
                try {
                    element = jsonParser.parse(response);
                } catch (JsonParseException e) {
                    element = null;
                }
                // Arrays, primitives and unparsable text fall through, so a body of "[1,2]" is
                // stored as the string "[1,2]".
                if (element != null && element.isJsonObject()) {
                    json.add("Content", element.getAsJsonObject());
                    return json;
                }
            }
            json.addProperty("Content", response);
        }
        return json;
    }
}
