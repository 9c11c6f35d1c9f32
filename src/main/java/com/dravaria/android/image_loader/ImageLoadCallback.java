package com.dravaria.android.image_loader;

import android.graphics.Bitmap;

/**
 * Result hooks for the callback-based loads in ImageLoader: a bitmap on success, or a failure
 * signal.
 */
public interface ImageLoadCallback {
    void onImageLoaded(Bitmap bitmap);
    void onImageLoadedFailed();
}
