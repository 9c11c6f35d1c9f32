/*
 * Routes a WebView's permission requests and file-chooser requests, splitting face-verification
 * traffic (recognised by `WBH5FaceVerifySDK`'s `isTencentH5FaceVerify` checks) from everything
 * else. For face verification it first obtains the runtime camera permission. It then either
 * grants the WebView `PermissionRequest` through `enterTrtcFaceVerify` or passes the stored upload
 * callbacks to the SDK's video recording through `enterOldModeFaceVerify`. The request, callbacks,
 * params and `WebView` are saved in fields before the asynchronous permission prompt, so the
 * `enter*` methods only work after the matching entry point has stored them. Other permission
 * requests are granted only to pages whose origin matches `pageOrigin`. Other file choosers show a
 * sheet offering a photo or a file, and an empty array is returned on cancel or failure.
 */
package com.wb.testcloud;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.file.FileChooserCallback;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.permission.base.PermissionCallback;
import com.brinorix.android.permission.base.PermissionResult;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.photo_picker.PhotoPickCallback;
import com.brinorix.android.photo_picker.PhotoPickResult;
import com.brinorix.android.photo_picker.PhotoPicker;
import com.brinorix.android.toast.Toast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class H5FaceWebChromeClient extends WebChromeClient {
    private static final int PERMISSION_QUEST_OLD_CAMERA_VERIFY = 11;
    private static final int PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12;
    private static final String TAG = "H5FaceWebChromeClient";
    /**
     * Saved by `openFileChooser`; read by `enterOldModeFaceVerify(true)`.
     */
    private String acceptType;
    /**
     * Saved with `filePathCallback` by the face-verification branch of `onShowFileChooser` and
     * passed on by `enterOldModeFaceVerify(false)`.
     */
    private FileChooserParams fileChooserParams;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * The last face-verification permission request, kept across the asynchronous camera prompt so
     * `enterTrtcFaceVerify` can grant it later; a newer request overwrites it.
     */
    private PermissionRequest request;
    private ValueCallback<Uri> uploadMsg;
    /**
     * Set only in the face-verification branch of `onShowFileChooser`; `enterTrtcFaceVerify` uses
     * it to navigate back when no request is stored.
     */
    private WebView webView;
    /**
     * Only pages from this origin (scheme, host and port) get camera and microphone for the
     * dual recording.
     */
    private final Uri pageOrigin;

    public H5FaceWebChromeClient(String pageUrl) {
        this.pageOrigin = Uri.parse(pageUrl);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Answers every JavaScript confirm() as accepted without showing a dialog; returning true
        // tells the `WebView` the dialog was handled.
        result.confirm();
        return true;
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // A null request is ignored and nothing is granted or denied.
        if (request != null) {
            if (request.getOrigin() != null && WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
                Log.d(TAG, "onPermissionRequest 发起腾讯h5刷脸的相机授权");
                // Stored before the prompt because the callback runs later and
                // `enterTrtcFaceVerify` reads the field, not this parameter.
                this.request = request;
                Permissions.getInstance().requestCameraPermissionWithPrompt("为了人脸核身，此应用需申请摄像头权限", new PermissionCallback() {
                    @Override
                    public void onPermissionResult(PermissionResult result) {
                        if (result.allGranted()) {
                            H5FaceWebChromeClient.this.enterTrtcFaceVerify();
                        } else {
                            // Denying releases the page's pending request; `resetReceive` clears
                            // the SDK's state, and the toast tells the user the button works again
                            // after five seconds.
                            request.deny();
                            Toast.getInstance().show("用户拒绝了权限,5秒后按钮可再点击");
                            WBH5FaceVerifySDK.getInstance().resetReceive();
                        }
                    }
                });
                return;
            }
            Uri origin = request.getOrigin();
            // Scheme and host compare case-insensitively, but ports must match exactly, so an
            // implicit default port (-1) and an explicit one differ.
            if (origin == null || !pageOrigin.getScheme().equalsIgnoreCase(origin.getScheme())
                    || !pageOrigin.getHost().equalsIgnoreCase(origin.getHost()) || pageOrigin.getPort() != origin.getPort()) {
                request.deny();
                return;
            }
            // Both camera and microphone must be granted by the user before every resource the
            // page asked for is granted as a whole; partial consent denies the request.
            Permissions.getInstance().requestPermissionWithPrompt("为了进行双录操作，此应用需申请摄像头权限", new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, new PermissionCallback() {
                @Override
                public void onPermissionResult(PermissionResult result) {
                    if (result.allGranted()) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            });
        }
    }

    /**
     * Grants the stored request only when its origin passes the face-verification check; a
     * non-matching origin is only logged and left unanswered. With no stored request it steps the
     * `WebView` back, if it can. With a stored request but a null origin it grants. The API 21
     * check matches the level where `PermissionRequest` was introduced.
     */
    public void enterTrtcFaceVerify() {
        Log.d(TAG, "enterTrtcFaceVerify");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (this.request != null && this.request.getOrigin() != null) {
                Log.d(TAG, "enterTrtcFaceVerify getOrigin()!=null");
                if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(this.request.getOrigin().toString())) {
                    Log.d(TAG, "enterTrtcFaceVerify 授权成功");
                    this.request.grant(this.request.getResources());
                    this.request.getOrigin();
                    return;
                }
                Log.d(TAG, "enterTrtcFaceVerify 授权成识别");
            } else if (this.request == null) {
                Log.d(TAG, "enterTrtcFaceVerify request==null");
                if (this.webView != null && this.webView.canGoBack()) {
                    this.webView.goBack();
                }
            } else {
                this.request.grant(this.request.getResources());
            }
        }
    }

    /**
     * Not an override: older `WebView`s below API 21 call this method by name for file inputs.
     * Only face-verification requests, detected from `acceptType` alone, are handled here.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        Log.d(TAG, "openFileChooser-------acceptType=" + acceptType);
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null, acceptType)) {
            this.uploadMsg = uploadMsg;
            this.acceptType = acceptType;
            // The SDK keeps its own reference to the callback, besides the copy stored in
            // `uploadMsg`.
            WBH5FaceVerifySDK.getInstance().setmUploadMessage(uploadMsg);
            Permissions.getInstance().requestCameraPermissionWithPrompt("为了人脸核身，此应用需申请摄像头权限", new PermissionCallback() {
                @Override
                public void onPermissionResult(PermissionResult result) {
                    if (result.allGranted()) {
                        H5FaceWebChromeClient.this.enterOldModeFaceVerify(true);
                    } else {
                        Toast.getInstance().show("用户拒绝了权限,5秒后按钮可再点击");
                        WBH5FaceVerifySDK.getInstance().resetReceive();
                    }
                }
            });
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Only the first accept type is logged; a missing or empty list logs "null".
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
            Log.d(TAG, "onShowFileChooser-------acceptType=" + fileChooserParams.getAcceptTypes()[0]);
        } else {
            Log.d(TAG, "onShowFileChooser-------acceptType=null");
        }
        // The face-verification branch stores state for `enterOldModeFaceVerify(false)`, which
        // runs once camera permission is granted.
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
            this.webView = webView;
            this.filePathCallback = filePathCallback;
            this.fileChooserParams = fileChooserParams;
            WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(filePathCallback);
            Permissions.getInstance().requestCameraPermissionWithPrompt("为了人脸核身，此应用需申请摄像头权限", new PermissionCallback() {
                @Override
                public void onPermissionResult(PermissionResult result) {
                    if (result.allGranted()) {
                        H5FaceWebChromeClient.this.enterOldModeFaceVerify(false);
                    } else {
                        Toast.getInstance().show("用户拒绝了权限,5秒后按钮可再点击");
                        WBH5FaceVerifySDK.getInstance().resetReceive();
                    }
                }
            });
            // Returning true promises the `WebView` that `filePathCallback` will be answered
            // later, here by the SDK.
            return true;
        }
        // Any other chooser goes to the photo-or-file sheet, which also returns true.
        selectFile(filePathCallback, fileChooserParams);
        return true;
    }

    /**
     * Offers "take photo" and "choose file". Cancelling sends an empty array, so the page's file
     * input is answered with no selection rather than left waiting.
     */
    private void selectFile(final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
        new ActionSheetDialog(Activities.getInstance().getContext()).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> takePhoto(filePathCallback, fileChooserParams))
                .addSheetItem("选择文件", ActionSheetDialog.SheetItemColor.Black, which -> selectPhoto(filePathCallback, fileChooserParams))
                .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
            @Override
            public void onCancel(ActionSheetDialog dialog) {
                filePathCallback.onReceiveValue(new Uri[0]);
            }
        }).show();
    }

    private void selectPhoto(final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
        // If file permission is refused, the callback still receives an empty array at the end.
        Permissions.getInstance().requestFilePermissionWithPrompt("为了更好的提供服务，此应用需请求文件读写权限", new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult result) {
                if (result.allGranted()) {
                    // Defaults to no type filter when the page gives no accept types.
                    String[] types = new String[0];
                    if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        types = fileChooserParams.getAcceptTypes();
                    }
                    com.brinorix.android.file.FileChooserParams params = com.brinorix.android.file.FileChooserParams.create().message("为了更好的提供服务，此应用需请求文件读写权限").type("*/*").types(types).write(false).build();
                    Files.getInstance().chooseFile(params, new FileChooserCallback() {
                        @Override
                        public void onResult(boolean success, String path, List<Uri> uris) {
                            // A failed or null result becomes an empty array; an empty list also
                            // converts to an empty array.
                            if (success && uris != null) {
                                filePathCallback.onReceiveValue(uris.toArray(new Uri[0]));
                            } else {
                                filePathCallback.onReceiveValue(new Uri[0]);
                            }
                        }
                    });
                    return;
                }
                filePathCallback.onReceiveValue(new Uri[0]);
            }
        });
    }

    private void takePhoto(final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
        PhotoPicker.getInstance().takePicture(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult result) {
                if (result.isSuccess()) {
                    // The captured file is converted to a URI through `Files` before being
                    // returned as a single-element array.
                    Uri uri = Files.getInstance().getUriForFile(result.getOriginFile());
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                    return;
                }
                filePathCallback.onReceiveValue(new Uri[0]);
                // The callback gets an empty array first; the toast shows the picker's message, or
                // a generic "cannot take photo" text when none is given.
                Toast.getInstance().show(result.getMessage() == null ? "无法拍照" : result.getMessage());
            }
        }, false);
    }

    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + '_';
        File storageDir = new File(Files.getInstance().getRootDir().createDir("PhotoPickerTemp").getPath());
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return image;
    }

    /**
     * `openFileChooser` passes true, so the stored `uploadMsg` and `acceptType` are used;
     * `onShowFileChooser` passes false, so the stored `webView`, `filePathCallback` and
     * `fileChooserParams` are used. It returns whatever the SDK recording call reports.
     */
    public boolean enterOldModeFaceVerify(boolean isBelowApi21) {
        Log.d(TAG, "enterOldFaceVerify");
        if (isBelowApi21) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(this.uploadMsg, this.acceptType, Activities.getInstance().getActivity())) {
                return true;
            }
            return false;
        } else if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(this.webView, this.filePathCallback, Activities.getInstance().getActivity(), this.fileChooserParams)) {
            return true;
        } else {
            return false;
        }
    }
}
