/*
 * Gets a drawing surface from a TextureView whose texture may not exist yet. If it is missing, a
 * UI-thread check registers a listener, and the calling thread blocks on a latch until the texture
 * arrives or 3 s pass. On the UI thread itself, the posted check could not run while the caller
 * waits, so the call would always time out.
 */
package com.brinorix.android.camera.preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Preview on a TextureView; waits up to 3 s for its texture to become available.
 */
public class TextureViewPreview implements PreviewUi {
    private final TextureView textureView;

    public TextureViewPreview(TextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public Surface getSurface(int width, int height) {
        if (!textureView.isAvailable()) {
            final CountDownLatch latch = new CountDownLatch(1);
            // Re-checked on the UI thread because the texture may have arrived between the first
            // check and this run. This listener replaces any one already set on the view.
            textureView.post(() -> {
                if (textureView.isAvailable()) {
                    latch.countDown();
                    return;
                }
                textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture surface, int w, int h) {
                        latch.countDown();
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int w, int h) {
                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                        // Returning true lets the view release the SurfaceTexture itself.
                        return true;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    }
                });
            });
            try {
                // A timeout falls through; the null texture check below then returns null.
                latch.await(3, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return null;
            }
        }
        SurfaceTexture texture = textureView.getSurfaceTexture();
        if (texture == null) {
            return null;
        }
        // Sizing the buffer to the requested size lets the camera output match the reader size
        // chosen by CameraX.
        texture.setDefaultBufferSize(width, height);
        return new Surface(texture);
    }
}
