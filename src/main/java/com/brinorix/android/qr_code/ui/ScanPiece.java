/*
 * A full-screen GUI piece that scans QR codes from a camera preview through the shared QrCode
 * instance. onCreateView uses a SurfacePreview when the camera service app is present and a
 * TextureViewPreview otherwise, hides the unused view, and then checks camera permission.
 * startScan passes the preview, resolution and scale to QrCode.scan. The first non-empty result
 * goes to the caller's callback, and the piece is removed with Result.OK. setResolution takes
 * effect only if it is called before startScan runs.
 */
package com.brinorix.android.qr_code.ui;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.camera.param.CameraScale;
import com.brinorix.android.camera.preview.PreviewUi;
import com.brinorix.android.camera.preview.TextureViewPreview;
import com.brinorix.android.camera.preview.surface.SurfacePreview;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.qr_code.QrCode;
import com.brinorix.android.qr_code.R;
import com.brinorix.android.qr_code.ScanCallback;
import com.brinorix.android.service_client.Services;
import com.brinorix.android.toast.Toast;

public class ScanPiece extends GuiPiece {
    private String message;
    private ScanCallback callback;
    /**
     * Stays null when either preview view is missing or the surface holder is null; startScan then
     * does nothing.
     */
    private PreviewUi previewUi;
    /**
     * Default is 720 by 720; setResolution replaces these only with positive values.
     */
    private int width = 720;
    private int height = 720;
    private CameraScale cameraScale = CameraScale.CENTER_CROP;
    private TextView tvMessage;

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        tvMessage = findViewById(R.id.message);
        if(tvMessage != null){
            if(message != null){
                tvMessage.setText(message);
            }
            else{
                tvMessage.setText("请将二维码放入框内\n即可自动扫码");
            }
        }
        View vwBack = findViewById(R.id.back_button);
        if(vwBack != null){
            vwBack.setOnClickListener((view -> {
                if(callback != null){
                    callback.onCancle();
                }
                remove();
            }));
        }
        TextureView textureView = findViewById(R.id.texture_view);
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        // Both views must exist in the layout, or no preview is built.
        if(surfaceView != null && textureView != null) {
            if (isHaveCameraService()) {
                textureView.setVisibility(View.GONE);
                surfaceView.setVisibility(View.VISIBLE);
                if(surfaceView.getHolder() != null) {
                    // The preview is bound to the holder's surface as it is at this moment.
                    previewUi = new SurfacePreview(surfaceView.getHolder().getSurface());
                }
            } else {
                surfaceView.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);
                previewUi = new TextureViewPreview(textureView);
            }
        }
        checkCameraPermission();
    }

    private void checkCameraPermission(){
        Permissions.getInstance().checkPermission(Manifest.permission.CAMERA, permissionResult -> {
            if (permissionResult.allGranted()) {
                startScan();
            } else {
                Permissions.getInstance().requestCameraPermissionWithPrompt("为了正常使用扫描二维码功能，此应用将申请相机权限", result -> {
                    if (result.allGranted()) {
                        Executors.getInstance().delay(()->Executors.getInstance().ui(()->{
                            // Adds this piece back when the box's top piece is not a ScanPiece,
                            // then waits another 500 ms before scanning.
                            if(getBox() != null && !(getBox().getTopPiece() instanceof ScanPiece)) {
                                getBox().add(this);
                            }
                            Executors.getInstance().delay(this::startScan, 500);
                        }), 500);
                    } else {
                        Executors.getInstance().ui(()->{
                            Toast.getInstance().show("未授予相机权限，调起拍照失败");
                            // On refusal, a toast is shown and the piece is removed with
                            // Result.FAILED.
                            remove(Result.FAILED);
                        });
                    }
                });
            }
        });
    }

    private void startScan(){
        try {
            if(previewUi != null) {
                QrCode.getInstance().scan(previewUi, width, height, cameraScale, new ScanCallback() {
                    @Override
                    public void onResult(String result) {
                        // Empty results are ignored, so scanning goes on until a non-empty text
                        // arrives.
                        if (!TextUtils.isEmpty(result)) {
                            if(callback != null){
                                callback.onResult(result);
                            }
                            remove(Result.OK);
                        }
                    }

                    @Override
                    public void onCancle() {

                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
            // If the scan fails to start, the piece is removed with Result.FAILED on the UI
            // thread.
            Executors.getInstance().ui(()->remove(Result.FAILED));
        }
    }

    /**
     * Set callback
     * @param callback callback
     */
    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Set message of scan screen
     * @param message message
     */
    public void setMessage(String message){
        this.message = message;
        // The text is set through the UI executor; before onCreateView, tvMessage is null and only
        // the field keeps the message.
        Executors.getInstance().ui(()->{
            if(tvMessage != null && message != null){
                tvMessage.setText(message);
            }
        });
    }

    /**
     * Set resolution
     * @param width width
     * @param height height
     * @param cameraScale camera scale
     */
    public void setResolution(int width, int height, CameraScale cameraScale){
        // Non-positive sizes and a null scale keep the current values; for example,
        // setResolution(0, 1080, null) changes only the height, to 1080.
        if(width > 0){
            this.width = width;
        }
        if(height > 0){
            this.height = height;
        }
        if(cameraScale != null) {
            this.cameraScale = cameraScale;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Closing QrCode is wrapped so that a failure still lets super.onDestroy run.
            QrCode.getInstance().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int layout() {
        return R.layout.qr_code_scan_piece;
    }

    /**
     * On back
     * @return true: back event be consumed
     * false : back event be not consumed
     */
    @Override
    public boolean back(){
        // The back event is consumed and the callback is told, but the piece is not removed here.
        if(callback != null){
            callback.onCancle();
        }
        return true;
    }

    /**
     * Check have camera service
     * @return Have/ Not have
     */
    private boolean isHaveCameraService(){
        // Decides whether onCreateView builds a SurfacePreview (true) or a TextureViewPreview
        // (false).
        return Services.getInstance().hasService("com.brinorix.android.camera_service.app");
    }
}
