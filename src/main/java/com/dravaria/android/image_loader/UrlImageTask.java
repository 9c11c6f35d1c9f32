/*
 * Background task that gets a bitmap and hands it to the UI thread to set on an ImageView.
 * Subclasses override bytes() to change the source, or bitmap() to skip byte decoding, while run()
 * stays the same. The url also serves as the identity checked against the view's tag, so the view
 * must carry the url as its tag when the result arrives.
 */
package com.dravaria.android.image_loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.dravaria.android.executor.singleton.Executors;
import com.dravaria.android.image_loader.source.ImageSource;

/**
 * Loads the image in the background and sets it on the view, unless the view's tag has moved on
 * to another image meanwhile.
 */
class UrlImageTask implements Runnable {
    final String url;
    /**
     * Kept until the UI step runs; ResourceImageTask also reads it for its resources.
     */
    final ImageView imageView;

    UrlImageTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    byte[] bytes() {
        return ImageSource.getInstance().getBytes(url);
    }

    Bitmap bitmap() {
        byte[] bytes = bytes();
        // No bytes or empty bytes give null without decoding, and so do bytes that cannot be
        // decoded.
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void run() {
        final Bitmap bitmap = bitmap();
        // A failed load leaves the view as it is, with no placeholder and no callback.
        if (bitmap == null) {
            return;
        }
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                // If a recycled view has been tagged with another url by now, it is skipped, so a
                // late result cannot overwrite the newer image; a null tag never matches.
                if (url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }
}
