package com.brinorix.android.camerax.preview;

/**
 * What a preview listener is told: a frame, or that the camera could not be used.
 */
public class CameraXViewModel {
    private final boolean success;
    private final CameraFrame cameraFrame;

    public CameraXViewModel(boolean success, CameraFrame cameraFrame) {
        this.success = success;
        this.cameraFrame = cameraFrame;
    }

    public boolean isSuccess() {
        return success;
    }

    public CameraFrame getCameraFrame() {
        return cameraFrame;
    }
}
