/*
 * Receives frames and failures from CameraX, on background threads only.
 */
package com.brinorix.android.camerax.preview;

public interface CameraXPreviewListener {
    void onPreview(CameraXViewModel cameraXViewModel);
}
