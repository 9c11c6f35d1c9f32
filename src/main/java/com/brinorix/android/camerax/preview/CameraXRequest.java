/*
 * Settings for one CameraX preview, filled through Builder. Defaults are the rear camera,
 * CENTER_CROP and a default CameraParams of 640x480 with AUTO focus. CameraX reads the id, face,
 * params, preview UI, prompt and listener. A frame listener left null means frames are captured
 * but not delivered, and failures go unreported.
 */
package com.brinorix.android.camerax.preview;

import android.graphics.Rect;

import com.brinorix.android.camera.param.CameraFace;
import com.brinorix.android.camera.param.CameraParams;
import com.brinorix.android.camera.param.CameraScale;
import com.brinorix.android.camera.preview.PreviewUi;

/**
 * One preview to start: camera (by id, else by face), size, where to show it, and who gets the
 * frames. The prompt is shown before the camera permission is asked for.
 */
public class CameraXRequest {
    /**
     * When null, open picks a camera by cameraFace.
     */
    private String cameraId;
    private CameraFace cameraFace = CameraFace.FACE_REAR;
    private CameraScale cameraScale = CameraScale.CENTER_CROP;
    private boolean autoOrientation;
    private PreviewUi previewUi;
    private Rect rect;
    private CameraParams params = CameraParams.create().build();
    /**
     * Passed to Permissions together with the camera permission request.
     */
    private String prompt;
    private CameraXPreviewListener cameraXPreviewListener;

    public static Builder create() {
        return new Builder();
    }

    public String getCameraId() {
        return cameraId;
    }

    public CameraFace getCameraFace() {
        return cameraFace;
    }

    public CameraScale getCameraScale() {
        return cameraScale;
    }

    public boolean isAutoOrientation() {
        return autoOrientation;
    }

    public PreviewUi getPreviewUi() {
        return previewUi;
    }

    public Rect getRect() {
        return rect;
    }

    public CameraParams getParams() {
        return params;
    }

    public String getPrompt() {
        return prompt;
    }

    public CameraXPreviewListener getCameraXPreviewListener() {
        return cameraXPreviewListener;
    }

    public static class Builder {
        /**
         * Every setter changes this one instance, and build returns it, so reusing the builder
         * after build alters the request already handed out.
         */
        private final CameraXRequest request = new CameraXRequest();

        public Builder cameraId(String cameraId) {
            request.cameraId = cameraId;
            return this;
        }

        public Builder cameraFace(CameraFace cameraFace) {
            request.cameraFace = cameraFace;
            return this;
        }

        public Builder cameraScale(CameraScale cameraScale) {
            request.cameraScale = cameraScale;
            return this;
        }

        public Builder autoOrientation(boolean autoOrientation) {
            request.autoOrientation = autoOrientation;
            return this;
        }

        public Builder previewUi(PreviewUi previewUi) {
            request.previewUi = previewUi;
            return this;
        }

        public Builder rect(Rect rect) {
            request.rect = rect;
            return this;
        }

        public Builder params(CameraParams params) {
            // A null argument is ignored, so getParams never returns null and CameraX can always
            // read size and focus.
            if (params != null) {
                request.params = params;
            }
            return this;
        }

        public Builder prompt(String prompt) {
            request.prompt = prompt;
            return this;
        }

        public Builder cameraXPreviewListener(CameraXPreviewListener listener) {
            request.cameraXPreviewListener = listener;
            return this;
        }

        public CameraXRequest build() {
            return request;
        }
    }
}
