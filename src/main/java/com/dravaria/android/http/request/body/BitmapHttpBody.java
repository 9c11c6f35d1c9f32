/*
 * Wraps an Android Bitmap as a request body sent as a JPEG. getContent encodes the image again on
 * each call, and the JSON summary from HttpBody gains the image size and pixel config.
 */
package com.dravaria.android.http.request.body;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;

public class BitmapHttpBody extends HttpBody {
    private final Bitmap bitmap;

    public BitmapHttpBody(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void addExtraFields(JsonObject toObject) {
        // Width, height and config are added only when a bitmap is present. Config can be null, so
        // it is checked on its own.
        if (bitmap != null) {
            toObject.addProperty("Width", bitmap.getWidth());
            toObject.addProperty("Height", bitmap.getHeight());
            Bitmap.Config config = bitmap.getConfig();
            if (config != null) {
                toObject.addProperty("Config", config.toString());
            }
        }
    }

    @Override
    public byte[] getContent() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 is the top of the 0–100 range. JPEG has no alpha channel, so any
        // transparency in the bitmap is not kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return outputStream.toByteArray();
    }

    @Override
    public String getContentType() {
        return "image/jpeg";
    }
}
