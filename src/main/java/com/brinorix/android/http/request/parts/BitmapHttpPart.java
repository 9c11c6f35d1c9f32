/*
 * Uploads an Android Bitmap as a JPEG file part named image.jpeg, and describes it in logs by its
 * width, height and pixel config.
 */
package com.brinorix.android.http.request.parts;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;

public class BitmapHttpPart extends HttpPart {
    private final Bitmap bitmap;

    public BitmapHttpPart(String name, Bitmap bitmap) {
        super(name);
        this.bitmap = bitmap;
    }

    @Override
    protected void addExtraFields(JsonObject toObject) {
        // A null bitmap adds no extra fields. getConfig() can also return null, and then Config is
        // left out.
        if (bitmap != null) {
            toObject.addProperty("Width", bitmap.getWidth());
            toObject.addProperty("Height", bitmap.getHeight());
            Bitmap.Config config = bitmap.getConfig();
            if (config != null) {
                toObject.addProperty("Config", config.toString());
            }
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String getContentType() {
        return "image/jpeg";
    }

    @Override
    public String getFileName() {
        return "image.jpeg";
    }

    @Override
    public byte[] read() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the cost of size. HttpPart caches the bytes, so
        // each part is compressed once.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return outputStream.toByteArray();
    }
}
