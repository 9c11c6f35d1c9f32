package com.brinorix.android.camera.param;

/**
 * Which way the camera looks.
 */
public enum CameraFace {
    FACE_REAR, FACE_FRONT
}
