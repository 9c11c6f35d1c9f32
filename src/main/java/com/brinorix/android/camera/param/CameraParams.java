/*
 * Builder that fills one CameraParams. width and height start at 640x480, and focus starts at
 * AUTO.
 */
package com.brinorix.android.camera.param;

/**
 * Wanted picture size and focus; the nearest size the camera offers is used.
 */
public class CameraParams {
    private int width = 640;
    private int height = 480;
    private FocusMode focusMode = FocusMode.AUTO;

    public static Builder create() {
        return new Builder();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    public static class Builder {
        private final CameraParams params = new CameraParams();

        public Builder width(int width) {
            // Zero or negative sizes are ignored, so the defaults remain.
            if (width > 0) {
                params.width = width;
            }
            return this;
        }

        public Builder height(int height) {
            if (height > 0) {
                params.height = height;
            }
            return this;
        }

        public Builder focusMode(FocusMode focusMode) {
            // No null check here; a null mode makes CameraX skip its autofocus setting.
            params.focusMode = focusMode;
            return this;
        }

        /**
         * Returns the same instance each time, so calling the builder after build changes params
         * already handed out.
         */
        public CameraParams build() {
            return params;
        }
    }
}
