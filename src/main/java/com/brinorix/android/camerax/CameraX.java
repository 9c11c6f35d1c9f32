/*
 * Singleton that turns a CameraXRequest into a running camera2 capture. startPreview asks for the
 * camera permission, and then open runs on its own thread. open picks a camera id, closes older
 * sessions on that id, chooses an output size, and creates a Session with its own handler thread
 * and ImageReader. It then fetches the preview surface and opens the device. The opened,
 * configured and repeating-request steps follow on the session's handler, and each reader frame
 * goes through toNv21 to the listener there. Error paths close the session, and most also report
 * through fail; a disconnect only closes.
 */
package com.brinorix.android.camerax;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.camera.param.CameraFace;
import com.brinorix.android.camera.param.FocusMode;
import com.brinorix.android.camerax.preview.CameraFrame;
import com.brinorix.android.camerax.preview.CameraXPreviewListener;
import com.brinorix.android.camerax.preview.CameraXRequest;
import com.brinorix.android.camerax.preview.CameraXViewModel;
import com.brinorix.android.permission.singleton.Permissions;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Camera previews on camera2. Each started preview is a session, addressed by its index among the
 * open sessions in start order (a closed session leaves the list, so QrCode's one preview is
 * always index 0); starting a preview on a camera that is already open closes the old session
 * first. Frames reach the request's listener in NV21; a camera that cannot be used gives one
 * unsuccessful CameraXViewModel. Cameras can be saved under a name and started by that name.
 */
public class CameraX {
    private static final CameraX instance = new CameraX();
    /**
     * ConcurrentHashMap throws on null keys, so saveCameraId and startPreview by name both need a
     * non-null name, and a null id cannot be saved.
     */
    private final Map<String, String> namedCameraIds = new ConcurrentHashMap<>();
    /**
     * Copy-on-write iterators see a snapshot, so open's loop continues while close removes
     * entries.
     */
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    public static CameraX getInstance() {
        return instance;
    }

    public void saveCameraId(String name, String cameraId) {
        namedCameraIds.put(name, cameraId);
    }

    public void startPreview(String name, CameraXPreviewListener listener) {
        // An unsaved name gives a null id, so open falls back to findCamera with the default rear
        // face and default params.
        startPreview(CameraXRequest.create().cameraId(namedCameraIds.get(name)).cameraXPreviewListener(listener).build());
    }

    public void startPreview(CameraXRequest request) {
        Permissions.getInstance().requestPermissionWithPrompt(request.getPrompt(), new String[]{Manifest.permission.CAMERA}, result -> {
            if (result.allGranted()) {
                // open may block in getSurface while waiting for the view, so it gets a thread of
                // its own.
                new Thread(() -> open(request), "CameraX-open").start();
            } else {
                fail(request);
            }
        });
    }

    /**
     * Stops the frames of session index; the camera stays open.
     */
    public void stopPreview(int index) {
        // Indices shift down when an earlier session closes, so an index names a session only
        // until the next close.
        if (index >= 0 && index < sessions.size()) {
            Session session = sessions.get(index);
            try {
                // capture stays null until onConfigured, so stopping before then does nothing.
                if (session.capture != null) {
                    session.capture.stopRepeating();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void close(int index) {
        if (index >= 0 && index < sessions.size()) {
            sessions.get(index).close();
        }
    }

    private void fail(CameraXRequest request) {
        if (request.getCameraXPreviewListener() != null) {
            request.getCameraXPreviewListener().onPreview(new CameraXViewModel(false, null));
        }
    }

    @SuppressLint("MissingPermission")
    private void open(CameraXRequest request) {
        Context context = Activities.getInstance().getContext();
        // Without a context there is no CameraManager, so the failure is reported at once.
        if (context == null) {
            fail(request);
            return;
        }
        // Set only once the session is in the list, so the outer catch closes the session this
        // call created and nothing else.
        Session started = null;
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String cameraId = request.getCameraId() != null ? request.getCameraId() : findCamera(manager, request.getCameraFace());
            if (cameraId == null) {
                fail(request);
                return;
            }
            // Keeps one session per camera id: older sessions on this id close before the new one
            // opens it.
            for (Session old : sessions) {
                if (cameraId.equals(old.cameraId)) {
                    old.close();
                }
            }
            StreamConfigurationMap map = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // The size comes from the YUV outputs, since the reader below uses that format.
            Size size = chooseSize(map.getOutputSizes(ImageFormat.YUV_420_888), request.getParams().getWidth(), request.getParams().getHeight());
            Session session = new Session(cameraId, request);
            sessions.add(session);
            started = session;
            // The reader holds at most two images, and acquireLatestImage drops older ones, so a
            // slow listener loses frames instead of stalling.
            session.reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
            // Frames arrive on the session's handler thread, so the listener runs there.
            session.reader.setOnImageAvailableListener(reader -> {
                Image image = reader.acquireLatestImage();
                if (image != null) {
                    try {
                        if (request.getCameraXPreviewListener() != null) {
                            request.getCameraXPreviewListener().onPreview(new CameraXViewModel(true,
                                    new CameraFrame(toNv21(image), image.getWidth(), image.getHeight())));
                        }
                    } finally {
                        // Closed even if the listener throws; otherwise the reader would run out
                        // of its two images and stop delivering.
                        image.close();
                    }
                }
            }, session.handler);
            // Requested at the chosen size so preview and reader match. A null surface means
            // frames only, with nothing drawn.
            Surface preview = request.getPreviewUi() != null ? request.getPreviewUi().getSurface(size.getWidth(), size.getHeight()) : null;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // Stored before configuring, so close can release the device on any later
                    // failure.
                    session.device = camera;
                    List<Surface> targets = new ArrayList<>();
                    // The reader is always a target; the preview is added only when a surface was
                    // found.
                    targets.add(session.reader.getSurface());
                    if (preview != null) {
                        targets.add(preview);
                    }
                    try {
                        camera.createCaptureSession(targets, new CameraCaptureSession.StateCallback() {
                            @Override
                            public void onConfigured(CameraCaptureSession captureSession) {
                                session.capture = captureSession;
                                try {
                                    // Every surface is a target of the preview template, so each
                                    // frame reaches both the screen and the reader.
                                    CaptureRequest.Builder builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                                    for (Surface target : targets) {
                                        builder.addTarget(target);
                                    }
                                    // Only AUTO asks for continuous-picture autofocus; any other
                                    // value, null included, keeps the template default.
                                    if (request.getParams().getFocusMode() == FocusMode.AUTO) {
                                        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                    }
                                    // No capture listener is needed, because frames are read from
                                    // the reader and not from capture results.
                                    captureSession.setRepeatingRequest(builder.build(), null, session.handler);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    session.close();
                                    fail(request);
                                }
                            }

                            @Override
                            public void onConfigureFailed(CameraCaptureSession captureSession) {
                                session.close();
                                fail(request);
                            }
                        }, session.handler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                        session.close();
                        fail(request);
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // A disconnect closes without calling fail, so the listener just stops
                    // receiving frames.
                    session.close();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    session.close();
                    fail(request);
                }
            }, session.handler);
        } catch (Exception e) {
            e.printStackTrace();
            if (started != null) {
                started.close();
            }
            fail(request);
        }
    }

    private String findCamera(CameraManager manager, CameraFace face) throws CameraAccessException {
        // Any face other than FACE_FRONT, null included, looks for a back lens.
        int lensFacing = face == CameraFace.FACE_FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        String[] ids = manager.getCameraIdList();
        for (String id : ids) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == lensFacing) {
                return id;
            }
        }
        // With no facing match, the first listed camera is used. The result is null only when the
        // device lists none, and open turns that into fail.
        return ids.length > 0 ? ids[0] : null;
    }

    /**
     * Picks the size closest in pixel area, not in aspect. Wanting 640x480 (307200) from 1280x720
     * (921600) and 640x480 gives 640x480. Ties keep the earlier size because the test is strict,
     * and the products are long so they cannot overflow int.
     */
    private Size chooseSize(Size[] sizes, int width, int height) {
        Size best = sizes[0];
        long wanted = (long) width * height;
        for (Size size : sizes) {
            if (Math.abs((long) size.getWidth() * size.getHeight() - wanted) < Math.abs((long) best.getWidth() * best.getHeight() - wanted)) {
                best = size;
            }
        }
        return best;
    }

    private static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        // NV21 is a full Y plane followed by interleaved V and U at quarter resolution, so 640x480
        // needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        int rowStride = planes[0].getRowStride();
        int pixelStride = planes[0].getPixelStride();
        int pos = 0;
        // Reading by row and pixel stride skips any row padding, so the Y plane ends up packed.
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[pos++] = y.get(row * rowStride + col * pixelStride);
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        rowStride = planes[1].getRowStride();
        pixelStride = planes[1].getPixelStride();
        // Each 2x2 pixel block has one chroma pair, and NV21 stores V before U. Plane 1's strides
        // index both chroma buffers.
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * rowStride + col * pixelStride;
                nv21[pos++] = v.get(index);
                nv21[pos++] = u.get(index);
            }
        }
        return nv21;
    }

    private class Session {
        final String cameraId;
        /**
         * Each session owns a handler thread, started in the constructor and ended in close. Every
         * camera callback and reader frame of the session runs on it.
         */
        final HandlerThread thread = new HandlerThread("CameraX");
        final Handler handler;
        /**
         * Filled step by step during open; each stays null until its stage succeeds and becomes
         * null again after close.
         */
        ImageReader reader;
        CameraDevice device;
        CameraCaptureSession capture;

        Session(String cameraId, CameraXRequest request) {
            this.cameraId = cameraId;
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        void close() {
            // Removed first, so later sessions' indices shift down. A second close then finds
            // nothing in the list and null fields.
            sessions.remove(this);
            try {
                if (capture != null) {
                    // Released in reverse order of setup: capture session, then device, then
                    // reader.
                    capture.close();
                }
                if (device != null) {
                    device.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            capture = null;
            device = null;
            reader = null;
            // quitSafely lets messages already queued on the handler run before the thread stops.
            thread.quitSafely();
        }
    }
}
