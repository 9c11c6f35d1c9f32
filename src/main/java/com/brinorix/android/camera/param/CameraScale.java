package com.brinorix.android.camera.param;

/**
 * How the camera picture fills the preview.
 */
public enum CameraScale {
    CENTER_CROP
}
