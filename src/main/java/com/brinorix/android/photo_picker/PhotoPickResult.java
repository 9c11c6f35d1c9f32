/*
 * Holds a photo pick outcome. It is either a success flag with a message, or the original and
 * cropped files and bitmaps, and the second form always counts as success.
 */
package com.brinorix.android.photo_picker;

import android.graphics.Bitmap;

import java.io.File;

public class PhotoPickResult {
    private final boolean success;
    private String message;

    private File originFile;
    private Bitmap originImage;

    private File cropFile;
    private Bitmap croppedImage;

    /**
     * Message form: the files and bitmaps stay null.
     */
    public PhotoPickResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    /**
     * Image form: the message stays null and success is forced to true.
     */
    public PhotoPickResult(File originFile,
                           Bitmap originImage,
                           File cropFile,
                           Bitmap croppedImage) {
        this.originFile = originFile;
        this.originImage = originImage;
        this.cropFile = cropFile;
        this.croppedImage = croppedImage;
        this.success = true;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public File getOriginFile() {
        return originFile;
    }

    public Bitmap getOriginImage() {
        return originImage;
    }

    public File getCropFile() {
        return cropFile;
    }

    public Bitmap getCroppedImage() {
        return croppedImage;
    }

    /**
     * Decided by the cropped bitmap alone, so a cropFile without a bitmap still reads as not
     * cropped.
     */
    public boolean isCropped() {
        return croppedImage != null;
    }
}
