/*
 * Central singleton for QR work. Scans run through CameraX, and each preview frame is decoded from
 * NV21 bytes by the shared decoder. Two static flags are shared by both scan paths: working gates
 * frame handling and decoding drops frames while one decode runs. Preview scans stop after their
 * first result and deliver it to a ScanCallback. The resident camera scan keeps running and
 * forwards each result as text input. Text can also be turned into QR bitmaps or Base64 JPEG
 * strings.
 */
package com.brinorix.android.qr_code;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.camera.param.CameraFace;
import com.brinorix.android.camera.param.CameraParams;
import com.brinorix.android.camera.param.CameraScale;
import com.brinorix.android.camera.param.FocusMode;
import com.brinorix.android.camera.preview.PreviewUi;
import com.brinorix.android.camera.preview.TextureViewPreview;
import com.brinorix.android.camera.preview.surface.SurfacePreview;
import com.brinorix.android.camerax.CameraX;
import com.brinorix.android.camerax.preview.CameraXRequest;
import com.brinorix.android.cipher.Ciphers;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.qr_code.ui.HmsScanPiece;
import com.brinorix.android.qr_code.ui.ScanPiece;
import com.brinorix.android.text_input.TextInputManager;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 扫码处理: 悬浮窗扫码, Surface / TextureView / PreviewUi 预览扫码, 常驻摄像头扫码, 以及文字生成二维码
 */
public class QrCode {

    /**
     * Built eagerly when the class loads; the private constructor creates the one decoder every
     * scan uses.
     */
    private static final QrCode ourInstance = new QrCode();

    public static QrCode getInstance() {
        return ourInstance;
    }

    /**
     * 7122 型号设备上常驻摄像头的自动启动
     */
    private boolean autoStart;

    /**
     * Read only through isAutoStart, so it must be set before the activity observer's afterCreate
     * to start the resident scan.
     */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    /**
     * 常驻摄像头的二维码设别摄像头
     */
    private String qrCodeCameraId = "0";

    /**
     * Stored as a string for CameraX.saveCameraId, so 1 becomes "1"; defaults to "0".
     */
    public void setQrCodeCameraId(int qrCodeCameraId) {
        this.qrCodeCameraId = String.valueOf(qrCodeCameraId);
    }

    private QrCode() {
        this.decoder = new ZxingQrCodeDecoder();
    }

    /**
     * Static, so preview scans and the resident camera scan share one gate and one in-progress
     * flag.
     */
    private static final AtomicBoolean working = new AtomicBoolean(false);
    private static final AtomicBoolean decoding = new AtomicBoolean(false);

    /**
     * Passed to the decoder only by preview scans; the resident camera scan passes 0.
     */
    private final int rectSize = 200; // 扫描窗口大小, 用于解码

    private final ZxingQrCodeDecoder decoder;

    /**
     * Only the most recently shown piece of each kind is held, for stop and close to remove.
     */
    private HmsScanPiece hmsScanPiece;//普通悬浮窗
    private ScanPiece scanPiece;//普通悬浮窗

    /**
     * False until init sees a non-portrait orientation; it picks the default preview size in
     * scanCode.
     */
    private boolean isHorizontalScreen;

    /**
     * Any orientation other than portrait, including undefined, counts as horizontal. A null
     * context or missing configuration keeps the previous value.
     */
    public void init(Context context) {
        if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null) {
            int orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                isHorizontalScreen = false;
            } else {
                isHorizontalScreen = true;
            }
        }
    }

    //=============================  扫描二维码悬浮窗  ==============================

    public void scanHmsPiece(ScanCallback callback) {
        scanHmsPiece(null, callback);
    }

    /**
     * The piece is built and shown on the ui executor; the short overload passes a null message.
     */
    public void scanHmsPiece(String message, ScanCallback callback) {
        Executors.getInstance().ui(() -> {
            hmsScanPiece = new HmsScanPiece();
            hmsScanPiece.setMessage(message);
            hmsScanPiece.setCallback(callback);
            Boxes.getInstance().add(hmsScanPiece);
        });
    }

    public void scanPiece(ScanCallback callback) {
        scanPiece(null, callback);
    }

    public void scanPiece(String message, ScanCallback callback) {
        scanPiece(message, 0, 0, null, callback);
    }

    /**
     * The shorter overloads pass width 0, height 0 and a null scale straight to ScanPiece.
     */
    public void scanPiece(String message, int width, int height, CameraScale cameraScale, ScanCallback callback) {
        Executors.getInstance().ui(() -> {
            scanPiece = new ScanPiece();
            scanPiece.setMessage(message);
            scanPiece.setResolution(width, height, cameraScale);
            scanPiece.setCallback(callback);
            Boxes.getInstance().add(scanPiece);
        });
    }

    //====================== 此处为 Surface 扫码处理 ==========================================

    public void scan(Surface previewSurface, Rect rect, ScanCallback callback) {
        // A null surface is ignored silently and the callback is never called.
        if (previewSurface != null) scanCode(new SurfacePreview(previewSurface), rect, callback);
    }

    public void scan(Surface previewSurface, int cameraWidth, int cameraHeight, CameraScale cameraScale, ScanCallback callback) {
        if (previewSurface != null) scanCode((new SurfacePreview(previewSurface)), null, cameraWidth, cameraHeight, cameraScale, callback);
    }

    //====================== 此处为 TextureView 扫码处理 ==========================================

    public void scan(TextureView previewView, ScanCallback callback) {
        if (previewView != null) scanCode(new TextureViewPreview(previewView), callback);
    }

    public void scan(TextureView previewTextureView, int cameraWidth, int cameraHeight, CameraScale cameraScale, ScanCallback callback) {
        if (previewTextureView != null)
            scanCode((new TextureViewPreview(previewTextureView)), null, cameraWidth, cameraHeight, cameraScale, callback);
    }

    //====================== 此处为 接口 扫码处理 ============================================

    public void scan(PreviewUi previewUi, int cameraWidth, int cameraHeight, CameraScale cameraScale, ScanCallback callback) {
        if (previewUi != null) scanCode(previewUi, null, cameraWidth, cameraHeight, cameraScale, callback);
    }

    //====================== 此处为 文字转码处理 ============================================

    /**
     * 默认二维码图片大小 250 px
     */
    public Bitmap create(String qrString) {
        return create(qrString, 250);
    }

    public Bitmap create(String qrString, int sizeQrQode) {
        // Null or empty text returns null without building anything.
        if (qrString != null && qrString.length() > 0) return StringToQrCodeBitmapUtil.toBitmap(qrString, sizeQrQode);
        return null;
    }

    public String createBase64(String qrString) {
        return createBase64(qrString, 250);
    }

    public String createBase64(String qrString, int sizeQrQode) {
        return createBase64(qrString, sizeQrQode, 0.75f);
    }

    public String createBase64(String qrString, int sizeQrQode, float qualityRatio) {
        Bitmap qrCodeBitmap = create(qrString, sizeQrQode);
        // Returns an empty string, not null, when no bitmap could be made.
        return qrCodeBitmap == null ? "" : bitmapToBase64(qrCodeBitmap, qualityRatio);
    }

    private String bitmapToBase64(Bitmap bitmap, float qualityRatio) {
        // Clamps the ratio to 0.1–1 before scaling to a JPEG quality: 0.75 gives 75, 0.05 gives 10
        // and 2 gives 100.
        qualityRatio = Math.min(Math.max(qualityRatio, 0.1f), 1f);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, (int) (qualityRatio * 100f), byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return getInstance().encode(byteArray);
    }

    //===================================================================================

    private void scanCode(PreviewUi previewUi, ScanCallback callback) {
        scanCode(previewUi, null, callback);
    }

    private void scanCode(PreviewUi previewUi, Rect scanRect, ScanCallback callback) {
        // Without explicit size, landscape uses 640x480 and portrait 480x640, always with
        // CENTER_CROP.
        scanCode(previewUi, scanRect, isHorizontalScreen ? 640 : 480, isHorizontalScreen ? 480 : 640, CameraScale.CENTER_CROP, callback);
    }

    private void scanCode(PreviewUi previewUi,
                          Rect scanRect,
                          int cameraWidth,
                          int cameraHeight,
                          CameraScale cameraScale,
                          ScanCallback callback) {
        if (previewUi == null) return;
        try {
            // Set before scheduling so the first frames pass the working gate.
            working.set(true);
            // 仅仅回调二维码的部分, 其它图片数据, 丢弃
            Executors.getInstance().background(() -> {
                // The request uses the rear camera, auto orientation and auto focus; a null scale
                // falls back to CENTER_CROP and the rect may be null.
                CameraX.getInstance().startPreview(CameraXRequest.create()
                                .cameraFace(CameraFace.FACE_REAR)
                                .cameraScale(cameraScale != null ? cameraScale : CameraScale.CENTER_CROP)
                                .autoOrientation(true)
                                .previewUi(previewUi)
                                .rect(scanRect)
                                .params(CameraParams.create()
                                        .width(cameraWidth)
                                        .height(cameraHeight)
                                        .focusMode(FocusMode.AUTO)
                                        .build())
                                .prompt("为了正常使用扫描二维码功能，此应用将申请相机权限")
                                .cameraXPreviewListener(cameraXViewModel -> Executors.getInstance().tryBackground(() -> {
                                    if (!working.get()) return; // 识别到结果后
                                    if (decoding.get()) return; // 识别图片中
                                    // Unusable frames return before decoding is set, so they never
                                    // block later frames.
                                    if (cameraXViewModel == null
                                            || !cameraXViewModel.isSuccess()
                                            || cameraXViewModel.getCameraFrame() == null) return;
                                    byte[] nv21 = cameraXViewModel.getCameraFrame().getNv21();
                                    if (nv21 == null
                                            || cameraXViewModel.getCameraFrame().getHeight() <= 0
                                            || cameraXViewModel.getCameraFrame().getWidth() <= 0) return;
                                    // Set before decoding so frames arriving meanwhile return
                                    // early; it is cleared below whether or not text was found.
                                    decoding.set(true);
                                    String result = decoder.decode(nv21,
                                            cameraXViewModel.getCameraFrame().getWidth(),
                                            cameraXViewModel.getCameraFrame().getHeight(),
                                            rectSize);
                                    if (!TextUtils.isEmpty(result)) {
                                        // Stopping first clears working, so later frames are
                                        // dropped before the callback is posted to the ui
                                        // executor.
                                        stop();
                                        Executors.getInstance().ui(() -> {
                                            // 得到二维码结果
                                            if (callback != null) callback.onResult(result);
                                        });
                                    }
                                    decoding.set(false);
                                })).build()
                );
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears working, stops preview 0 and removes any shown piece on the ui executor; decoding is
     * left as it is.
     */
    public void stop() {
        try {
            working.set(false);
            CameraX.getInstance().stopPreview(0);
            Executors.getInstance().ui(() -> {
                if (scanPiece != null) {
                    scanPiece.remove();
                    scanPiece = null;
                }
                if (hmsScanPiece != null) {
                    hmsScanPiece.remove();
                    hmsScanPiece = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes camera 0 and removes pieces, but leaves working unchanged.
     */
    public void close() {
        try {
            CameraX.getInstance().close(0);
            Executors.getInstance().ui(() -> {
                if (scanPiece != null) {
                    scanPiece.remove();
                    scanPiece = null;
                }
                if (hmsScanPiece != null) {
                    hmsScanPiece.remove();
                    hmsScanPiece = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //------------------------------------------------------------------------------------------------------------

    public void startScanUsingRgbCamera() {
        // Runs on the background executor and keeps scanning after each result, so a code left in
        // view is decoded and entered again on each later frame.
        Executors.getInstance().background(() -> {
            System.out.println("摄像头扫码初始化，默认使用摄像头" + qrCodeCameraId);
            working.set(true);
            // Saves the id under the same key that startPreview then opens.
            CameraX.getInstance().saveCameraId("扫码摄像头", qrCodeCameraId);
            CameraX.getInstance().startPreview("扫码摄像头", cameraXViewModel -> {
                Executors.getInstance().tryBackground(() -> {
                    if (!working.get()) return; // 识别到结果后
                    if (decoding.get()) return; // 识别图片中
                    if (cameraXViewModel == null
                            || !cameraXViewModel.isSuccess()
                            || cameraXViewModel.getCameraFrame() == null) {
                        // A failed frame reruns the whole start sequence after 3000 ms instead of
                        // skipping that frame.
                        System.out.println("摄像头扫码初始化失败，3秒后重试");
                        Executors.getInstance().delay(this::startScanUsingRgbCamera, 3000);
                        return;
                    }
                    byte[] nv21 = cameraXViewModel.getCameraFrame().getNv21();
                    if (nv21 == null
                            || cameraXViewModel.getCameraFrame().getHeight() <= 0
                            || cameraXViewModel.getCameraFrame().getWidth() <= 0) return;
                    decoding.set(true);
                    // Passes 0 where preview scans pass rectSize.
                    String result = decoder.decode(nv21,
                            cameraXViewModel.getCameraFrame().getWidth(),
                            cameraXViewModel.getCameraFrame().getHeight(),
                            0);
                    if (!TextUtils.isEmpty(result)) {
                        // Each decoded text is sent to TextInputManager with -1 on the ui
                        // executor; there is no ScanCallback here.
                        Executors.getInstance().ui(() -> {
                            // 将识别结果作为文字输入
                            TextInputManager.getInstance().onTextInput(result, -1);
                        });
                    }
                    decoding.set(false);
                });
            });
        });
    }

    //------------------------------------------------------------------------------------------------------------

    private String encode(byte[] bytes) {
        // Base64 encoding is handled by the Ciphers singleton.
        return Ciphers.getInstance().base64Encode(bytes);
    }

}
