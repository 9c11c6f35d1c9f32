/*
 * Fetches image bytes on whatever thread runs the task and decodes them to a bitmap. It then posts
 * exactly one callback to the UI thread: success with the bitmap, or failure. Subclasses change
 * only where the bytes come from, by overriding bytes().
 */
package com.dravaria.android.image_loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dravaria.android.executor.singleton.Executors;
import com.dravaria.android.image_loader.source.ImageSource;

/**
 * Loads the image in the background and reports it to the callback on the UI thread.
 */
class CallbackImageTask implements Runnable {
    final String url;
    private final ImageLoadCallback callback;

    CallbackImageTask(String url, ImageLoadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * By default this picks remote or local by URL scheme.
     */
    byte[] bytes() {
        return ImageSource.getInstance().getBytes(url);
    }

    @Override
    public void run() {
        byte[] bytes = bytes();
        // Missing or empty bytes skip decoding, and bytes that cannot be decoded also give null,
        // so both end in onImageLoadedFailed.
        final Bitmap bitmap = bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    callback.onImageLoaded(bitmap);
                } else {
                    callback.onImageLoadedFailed();
                }
            }
        });
    }
}
