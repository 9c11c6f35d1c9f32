/*
 * Receives a loaded bitmap, or a call without data when loading fails.
 */
package com.brinorix.android.image_loader;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onImageLoaded(Bitmap bitmap);

    void onImageLoadedFailed();
}
