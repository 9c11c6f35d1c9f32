/*
 * Decodes image bytes at reduced size, re-encodes a bitmap as JPEG, and scales a bitmap down to
 * fit a box. decode reads only the bounds first, picks a power-of-two sample size with
 * getInSampleSize, then decodes with it.
 */
package com.brinorix.android.image_loader.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * Power of two that brings the image within the limits; a limit of 0 or less sets none.
     */
    public static int getInSampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        // Doubles while halving once more still leaves a side at or above its limit; e.g. width
        // 4000 with max 1000: 2000 and 1000 pass, 500 fails, so the result is 4.
        while ((maxWidth > 0 && width / (sampleSize * 2) >= maxWidth)
                || (maxHeight > 0 && height / (sampleSize * 2) >= maxHeight)) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap decode(byte[] data, int maxWidth, int maxHeight) {
        if (data == null || data.length == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = getInSampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight);
        return BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
    }

    /**
     * Re-encodes as JPEG at the given quality.
     */
    public static Bitmap compress(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // If the JPEG bytes do not decode, the original bitmap is returned instead.
        return result != null ? result : bitmap;
    }

    /**
     * Scales to fit within the target size, keeping the aspect ratio.
     */
    public static Bitmap createScaledBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap == null || targetWidth <= 0 || targetHeight <= 0) {
            return bitmap;
        }
        // The smaller ratio makes both sides fit; e.g. 400x200 into 100x100 gives 0.25, so 100x50.
        float scale = Math.min((float) targetWidth / bitmap.getWidth(), (float) targetHeight / bitmap.getHeight());
        // Never enlarges: a bitmap already within the box is returned as is.
        if (scale >= 1f) {
            return bitmap;
        }
        // Each side is kept at one pixel or more so a tiny ratio cannot give a zero size.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
}
