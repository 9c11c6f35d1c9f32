/*
 * Decodes a raw body into an Android Bitmap, and describes the decoded image as JSON with its
 * width, height and memory size in bytes, both as a plain number and as formatted text.
 */
package com.brinorix.android.http.response;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.JsonObject;
import com.brinorix.android.http.response.format.ByteLengthFormatter;

public class BitmapResponse extends HttpResponse<Bitmap> {
    @Override
    public void read(byte[] data) {
        if (data != null) {
            // decodeByteArray returns null for bytes it cannot decode, so response can be null
            // even when data is not.
            response = BitmapFactory.decodeByteArray(data, 0, data.length);
        } else {
            response = null;
        }
    }

    @Override
    public JsonObject toJson() {
        JsonObject jsonObject = new JsonObject();
        // A null bitmap, from null or undecodable input, yields an empty JSON object.
        if (response != null) {
            jsonObject.addProperty("Width", response.getWidth());
            jsonObject.addProperty("Height", response.getHeight());
            jsonObject.addProperty("Size", byteSizeOf(response));
            jsonObject.addProperty("SizeFormat", ByteLengthFormatter.format(byteSizeOf(response), true));
        }
        return jsonObject;
    }

    /**
     * Allocation size, e.g. 100x50 ARGB_8888 gives 20000 bytes.
     */
    private int byteSizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
