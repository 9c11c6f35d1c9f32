/*
 * Reports a crop outcome: the cropped bitmap, where it was saved, and its offset and size, or the
 * failure cause.
 */
package com.brinorix.android.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

interface BitmapCropCallback {

    void onBitmapCropped(@NonNull Bitmap bitmap,
                         @NonNull Uri resultImageUri,
                         int imageOffsetX, int imageOffsetY,
                         int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);

}
