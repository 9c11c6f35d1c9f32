/*
 * A full-screen GUI piece that scans QR codes with the HMS RemoteView scanner and reports the
 * decoded text to a ScanCallback. onCreateView fills in the hint text and wires the back button,
 * then checks camera permission. Once permission is granted, startScan builds the RemoteView on
 * the UI thread, drives its lifecycle by hand and adds it to the frame layout. onShown and
 * onHidden resume and pause that view, and onDestroy closes the shared QrCode instance before
 * destroying it.
 */
package com.brinorix.android.qr_code.ui;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.qr_code.QrCode;
import com.brinorix.android.qr_code.R;
import com.brinorix.android.qr_code.ScanCallback;
import com.brinorix.android.toast.Toast;

public class HmsScanPiece extends GuiPiece {
    /**
     * Hint text; it may be set before the view exists, and onCreateView applies it then.
     */
    private String message;
    private ScanCallback callback;
    /**
     * Null until startScan has run on the UI thread, which is why every lifecycle override checks
     * it first.
     */
    private RemoteView remoteView;
    private TextView tvMessage;

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        tvMessage = findViewById(R.id.message);
        // Each view lookup is null-checked, so a layout without that view is tolerated.
        if(tvMessage != null){
            if(message != null){
                tvMessage.setText(message);
            }
            else{
                // Default hint, used only when no message was set beforehand.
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
        // The permission check runs last, so the views that startScan fills are already looked up.
        checkCameraPermission();
    }

    private void checkCameraPermission(){
        Permissions.getInstance().checkPermission(Manifest.permission.CAMERA, permissionResult -> {
            if (permissionResult.allGranted()) {
                startScan();
            } else {
                Permissions.getInstance().requestCameraPermissionWithPrompt("为了正常使用扫描二维码功能，此应用将申请相机权限", result -> {
                    if (result.allGranted()) {
                        // After a grant, this waits 500 ms, then on the UI thread adds this piece
                        // back to its box when the box's top piece is not an HmsScanPiece. It then
                        // waits another 500 ms before starting the scan, about one second in all.
                        Executors.getInstance().delay(()->Executors.getInstance().ui(()->{
                            if(getBox() != null && !(getBox().getTopPiece() instanceof HmsScanPiece)) {
                                getBox().add(this);
                            }
                            Executors.getInstance().delay(this::startScan, 500);
                        }), 500);
                    } else {
                        // On refusal, a toast is shown and the piece is removed with
                        // Result.FAILED.
                        Executors.getInstance().ui(()->{
                            Toast.getInstance().show("未授予相机权限，调起拍照失败");
                            remove(Result.FAILED);
                        });
                    }
                });
            }
        });
    }

    private void startScan(){
        try {
            Executors.getInstance().ui(()->{
                // The first callback with at least one result passes only result[0]'s original
                // value on, then removes the piece with Result.OK.
                remoteView = new RemoteView.Builder().setContext(Activities.getInstance().getActivity()).setContinuouslyScan(true).build();
                remoteView.setOnResultCallback(result -> {
                    if (null != result && result.length > 0) {
                        if(callback != null){
                            callback.onResult(result[0].originalValue);
                        }
                        remove(Result.OK);
                    }
                });
                Bundle bundle = new Bundle();
                // No activity lifecycle drives this view, so onCreate, onStart and onResume are
                // called here in that order, with an empty bundle.
                remoteView.onCreate(bundle);
                remoteView.onStart();
                remoteView.onResume();
                FrameLayout frameLayout = findViewById(R.id.frame_layout);
                if(frameLayout != null){
                    frameLayout.addView(remoteView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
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

    @Override
    public void onShown() {
        super.onShown();
        try {
            // The onStart/onResume pair mirrors the onPause/onStop pair in onHidden.
            Executors.getInstance().ui(() -> {
                if (remoteView != null) {
                    remoteView.onStart();
                    remoteView.onResume();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        try {
            Executors.getInstance().ui(() -> {
                if (remoteView != null) {
                    remoteView.onPause();
                    remoteView.onStop();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The shared QrCode instance is closed before the view's destroy is handed to the UI
            // executor, and super.onDestroy runs last.
            QrCode.getInstance().close();
            Executors.getInstance().ui(() -> {
                if (remoteView != null) {
                    remoteView.onDestroy();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int layout() {
        return R.layout.qr_code_hms_scan_piece;
    }

    /**
     * On back
     * @return true: back event be consumed
     * false : back event be not consumed
     */
    @Override
    public boolean back(){
        // The back event is consumed and the callback is told, but unlike the back button this
        // does not remove the piece.
        if(callback != null){
            callback.onCancle();
        }
        return true;
    }
}
