/*
 * Extends uCrop's gesture crop view so this package can apply style attributes and receive crop
 * results through its own BitmapCropCallback: the saved file is decoded back into a Bitmap and
 * passed on with its Uri and size.
 */
package com.brinorix.android.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * uCrop's gesture crop view, reporting the cropped bitmap along with its Uri.
 */
public class GestureCropImageView extends com.yalantis.ucrop.view.GestureCropImageView {

    public GestureCropImageView(Context context) {
        super(context);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-private; CropView calls it to apply the ucrop_UCropView attributes.
     */
    void applyStyle(TypedArray a) {
        processStyledAttributes(a);
    }

    void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        cropAndSaveImage(format, quality, new com.yalantis.ucrop.callback.BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight) {
                // decodeFile reads the saved file again; if it can't be decoded, null is passed as
                // the bitmap.
                callback.onBitmapCropped(BitmapFactory.decodeFile(resultUri.getPath()), resultUri, 0, 0, imageWidth, imageHeight);
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                callback.onCropFailure(t);
            }
        });
    }

    public Bitmap getOriginBitmap() {
        // Whatever bitmap the uCrop view currently holds.
        return getViewBitmap();
    }
}
