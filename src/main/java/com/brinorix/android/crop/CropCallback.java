/*
 * Receives crop success, a message, and the original and cropped bitmaps.
 */
package com.brinorix.android.crop;

import android.graphics.Bitmap;

public interface CropCallback {

    void onCropFinish(boolean isSuccess, String message, Bitmap originImage, Bitmap resultImage);

}
