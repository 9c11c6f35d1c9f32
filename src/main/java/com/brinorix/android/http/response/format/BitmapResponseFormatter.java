/*
 * Renders a Bitmap as one line of text giving width, height and formatted memory size.
 */
package com.brinorix.android.http.response.format;

import android.graphics.Bitmap;

public class BitmapResponseFormatter implements ResponseFormatter<Bitmap> {
    @Override
    public String format(Bitmap response) {
        // A null bitmap gives an empty string.
        return response != null ? "图片宽:" + response.getWidth() + ",图片高:" + response.getHeight() + ",图片大小:" + ByteLengthFormatter.format(byteSizeOf(response), true) : "";
    }

    private int byteSizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
