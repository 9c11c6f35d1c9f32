/*
 * Focus settings for CameraParams; with AUTO, CameraX asks for continuous-picture autofocus.
 */
package com.brinorix.android.camera.param;

public enum FocusMode {
    AUTO
}
