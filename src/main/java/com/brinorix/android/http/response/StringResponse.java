/*
 * Keeps a response body as UTF-8 text. For logs it puts the body under Content: as a nested JSON
 * object when the server marks it as JSON, and as plain text otherwise.
 */
package com.brinorix.android.http.response;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;

public class StringResponse extends HttpResponse<String> {
    private final Gson gson = new Gson();
    private final JsonParser jsonParser = new JsonParser();

    @Override
    public void read(byte[] data) {
        // A null body gives a null string, and then toJson() leaves out Content.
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
            // Looked up under the exact key "Content-Type". Because contains() is used, a suffix
            // such as "; charset=utf-8" still matches.
            String contentType = headers != null ? headers.get("Content-Type") : null;
            if (contentType != null && contentType.contains("application/json")) {
                try {
                // A JSON array or a plain value makes getAsJsonObject() throw, and the catch below
                // handles it; for example, "[1,2]" is logged as text.
                JsonObject jsonObject = jsonParser.parse(response).getAsJsonObject();
                if (jsonObject != null) {
                    json.add("Content", jsonObject);
                    return json;
                }
                } catch (RuntimeException ignored) {
                    // not a JSON object: kept as text below
                }
            }
            json.addProperty("Content", response);
        }
        return json;
    }
}
