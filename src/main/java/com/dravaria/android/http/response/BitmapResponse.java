/*
 * Decodes a response body into an Android Bitmap and summarizes it as JSON. Once read has run,
 * toJson reports width, height and in-memory size, or an empty object when no bitmap was decoded.
 */
package com.dravaria.android.http.response;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.google.gson.JsonObject;
import com.brinorix.android.http.response.format.ByteLengthFormatter;

public class BitmapResponse extends HttpResponse<Bitmap> {
    @Override
    public void read(byte[] data) {
        if (data == null) {
            response = null;
        } else {
            // BitmapFactory returns null when the bytes are not a decodable image, so response can
            // be null even for non-null data.
            response = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
    }

    private int getByteSize(Bitmap bitmap) {
        // From API 19 on, the allocation size is used, which can exceed getByteCount when a bitmap
        // reuses a larger buffer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        return bitmap.getByteCount();
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (null != response) {
            json.addProperty("Width", response.getWidth());
            json.addProperty("Height", response.getHeight());
            json.addProperty("Size", getByteSize(response));
            json.addProperty("SizeFormat", ByteLengthFormatter.format(getByteSize(response), true));
        }
        return json;
    }
}
