/*
 * Notifies listeners of a new crop aspect ratio as a float.
 */
package com.brinorix.android.crop;

interface CropBoundsChangeListener {

    void onCropAspectRatioChanged(float cropRatio);

}
