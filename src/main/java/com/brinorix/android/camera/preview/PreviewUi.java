package com.brinorix.android.camera.preview;

import android.view.Surface;

/**
 * Where the camera preview is shown.
 */
public interface PreviewUi {
    /**
     * The surface to draw the preview on, sized width x height where it can be; null when there
     * is none. May wait for the view to be ready, so it is called off the UI thread.
     */
    Surface getSurface(int width, int height);
}
