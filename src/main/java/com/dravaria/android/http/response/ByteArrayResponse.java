/*
 * Keeps the raw body unchanged; toJson reports its length in bytes plus a formatted form of it, or
 * an empty object when the body is null.
 */
package com.dravaria.android.http.response;

import com.google.gson.JsonObject;
import com.brinorix.android.http.response.format.ByteLengthFormatter;

public class ByteArrayResponse extends HttpResponse<byte[]> {
    @Override
    public void read(byte[] data) {
        response = data;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (null != response) {
            json.addProperty("Size", response.length);
            json.addProperty("SizeFormat", ByteLengthFormatter.format(response.length, true));
        }
        return json;
    }
}
