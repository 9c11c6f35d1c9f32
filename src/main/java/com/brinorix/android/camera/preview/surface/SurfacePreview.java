/*
 * Wraps an existing Surface. width and height are ignored, and null is returned once the surface
 * is no longer valid.
 */
package com.brinorix.android.camera.preview.surface;

import android.view.Surface;

import com.brinorix.android.camera.preview.PreviewUi;

/**
 * Preview on a given Surface (for example a SurfaceView's).
 */
public class SurfacePreview implements PreviewUi {
    private final Surface surface;

    public SurfacePreview(Surface surface) {
        this.surface = surface;
    }

    @Override
    public Surface getSurface(int width, int height) {
        return surface != null && surface.isValid() ? surface : null;
    }
}
