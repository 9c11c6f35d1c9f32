/*
 * Obtains one image from the camera or the gallery, optionally passes it through Crop, and reports
 * a single PhotoPickResult to the caller's callback. Both flows first request permissions through
 * Permissions, using the prompt stored on this singleton, then start an activity through
 * Activities with request code 1 and handle the result in an ActivityResultReceiver. Images are
 * written as temporary .jpg files in the DIR_TEMP directory under the Files root, which init
 * empties once the file and permission libraries report completion. Overloads without needCrop
 * default it to false, and overloads without a box use Boxes' current box.
 */
package com.brinorix.android.photo_picker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.crop.Crop;
import com.brinorix.android.crop.CropCallback;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.image_loader.ImageLoader;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.option_dialog.OptionCallback;
import com.brinorix.android.option_dialog.OptionDialog;
import com.brinorix.android.option_dialog.OptionItem;
import com.brinorix.android.permission.base.PermissionCallback;
import com.brinorix.android.permission.base.PermissionResult;
import com.brinorix.android.permission.singleton.Permissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhotoPicker {

    /**
     * Fallback texts that the prompt setters restore when given null or an empty string.
     */
    public static final String DEFAULT_CAMERA_PROMPT = "为了正常拍摄照片，此应用将申请相机权限";
    public static final String DEFAULT_PHOTO_PROMPT = "为了正常从手机选择照片等，此应用将申请媒体权限";

    /**
     * Directory name shared by init, which deletes it, and createImageFile, which recreates it on
     * every call.
     */
    private static final String DIR_TEMP = "PhotoPickerTemp";

    /**
     * Eagerly created single instance; the prompt fields below are therefore shared by every
     * caller.
     */
    private static final PhotoPicker instance = new PhotoPicker();
    /**
     * Read when a permission request starts, so a later setter call affects only later requests.
     */
    private String photoPrompt = DEFAULT_PHOTO_PROMPT;
    private String cameraPrompt = DEFAULT_CAMERA_PROMPT;

    private PhotoPicker() {

    }

    /**
     * Cleanup waits until LifeCycleManager reports that both the Files and Permissions libraries
     * are done, because it uses Files' root dir. It takes the directory returned by createDir and
     * deletes it, discarding temp images left by earlier sessions. A deletion error is only
     * printed.
     */
    public void init(Context context) {
        LifeCycleManager.getInstance()
                .wait(Files.getInstance().getLibraryName())
                .wait(Permissions.getInstance().getLibraryName())
                .then(new LifeCycleCallback() {
                    @Override
                    public void onComplete() {
                        FileWrapper dir = Files.getInstance().getRootDir().createDir(DIR_TEMP);
                        if (dir != null) {
                            try {
                                Files.getInstance().delete(dir);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    public static PhotoPicker getInstance() {
        return instance;
    }

    /**
     * 设置从相册中获取照片时的提示
     */

    public void setPhotoPrompt(String prompt) {
        this.photoPrompt = prompt;
        // Assigning first and then testing means null or "" restores the default, while a
        // whitespace-only prompt is kept, since TextUtils.isEmpty checks only for null or zero
        // length.
        if (TextUtils.isEmpty(prompt)) {
            this.photoPrompt = DEFAULT_PHOTO_PROMPT;
        }
    }

    /**
     * 设置拍摄照片时的提示
     */

    public void setCameraPrompt(String prompt) {
        this.cameraPrompt = prompt;
        // Same fallback rule as setPhotoPrompt, applied to the camera prompt.
        if (TextUtils.isEmpty(prompt)) {
            this.cameraPrompt = DEFAULT_CAMERA_PROMPT;
        }
    }


    /**
     * 选取照片，选择方式（相册或拍照，默认显示该界面）
     *
     * @param callback 照片选择完成回调
     */
    public void getPictureOrPhoto(PhotoPickCallback callback) {
        getPictureOrPhoto(callback, false);
    }

    /**
     * 选取照片，选择方式（相册或拍照，默认显示该界面）
     *
     * @param callback 照片选择完成回调
     * @param needCrop 是否需要裁剪
     */
    public void getPictureOrPhoto(PhotoPickCallback callback, boolean needCrop) {
        // The box is the one current in Boxes when this is called, and it is used for both the
        // option dialog and any later crop.
        getPictureOrPhoto(callback, needCrop, Boxes.getInstance().getBox());
    }

    /**
     * 选取照片，选择方式（相册或拍照，默认显示该界面）
     *
     * @param callback 照片选择完成回调
     * @param needCrop 是否需要裁剪
     * @param box      弹框绑定的box
     */
    public void getPictureOrPhoto(PhotoPickCallback callback, boolean needCrop, Box box) {
        // The position in this list decides the branch below: index 0 takes a picture and index 1
        // opens the gallery. Any other index runs neither branch, so the callback is never called.
        List<String> options = new ArrayList<>();
        options.add("拍照");
        options.add("从相册选择");
        OptionDialog.showSpinner(options, new OptionCallback() {
            @Override
            public void onConfirmOption(OptionItem option, int index) {
                if (index == 0) {
                    takePicture(callback, needCrop, box);
                } else if (index == 1) {
                    pickPhoto(callback, needCrop, box);
                }
            }
        }, box);
    }

    /**
     * 拍照
     *
     * @param callback 拍照完成回调
     */
    public void takePicture(PhotoPickCallback callback) {
        takePicture(callback, false);
    }

    /**
     * 拍照
     *
     * @param callback 拍照完成回调
     * @param needCrop 是否需要裁剪
     */
    public void takePicture(PhotoPickCallback callback, boolean needCrop) {
        takePicture(callback, needCrop, Boxes.getInstance().getBox());
    }

    /**
     * 拍照
     *
     * @param callback 拍照完成回调
     * @param needCrop 是否需要裁剪
     * @param box      绑定的box
     */
    public void takePicture(PhotoPickCallback callback, boolean needCrop, Box box) {
        // The callback may be null here, and every branch checks it, so results are then dropped
        // silently. With permission granted, the camera is given a temp file's URI as EXTRA_OUTPUT
        // and writes the full image there, so the result intent's data is never read.
        Permissions.getInstance().requestCameraPermissionWithPrompt(cameraPrompt, new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult result) {
                if (result.allGranted()) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The target file is created before the camera starts; if createImageFile
                    // returns null, the flow fails at once and no activity is started.
                    File srcFile = createImageFile();
                    if (srcFile == null) {
                        if (callback != null) {
                            callback.onResult(new PhotoPickResult(false, "创建文件失败"));
                        }
                        return;
                    }
                    Uri srcUri = Files.getInstance().getUriForFile(srcFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, srcUri);
                    Activities.getInstance().startForResult(intent, 1, new ActivityResultReceiver() {
                        @Override
                        public void onActivity(int requestCode, int resultCode, Intent data) {
                            // A wrong request code or any result code other than RESULT_OK, such
                            // as a user cancel, is reported as a failed result.
                            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                                if (needCrop) {
                                    // Cropping writes into a second temp file. Because
                                    // createTempFile adds a unique suffix, it differs from srcFile
                                    // even when both names carry the same second.
                                    File destFile = createImageFile();
                                    if (destFile == null) {
                                        if (callback != null) {
                                            callback.onResult(new PhotoPickResult(false, "创建文件失败"));
                                        }
                                        return;
                                    }
                                    Uri destUri = Files.getInstance().getUriForFile(destFile);
                                    Crop.getInstance().crop(box, srcUri, destUri, new CropCallback() {
                                        @Override
                                        public void onCropFinish(boolean ok, String message, Bitmap src, Bitmap dest) {
                                            if (callback != null) {
                                                if (ok) {
                                                    callback.onResult(new PhotoPickResult(srcFile, src, destFile, dest));
                                                } else {
                                                    callback.onResult(new PhotoPickResult(false, message));
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    if (callback != null) {
                                        // Without cropping, only the source file and the bitmap
                                        // ImageLoader decodes from its path are set, and both
                                        // destination fields are null.
                                        callback.onResult(new PhotoPickResult(srcFile, ImageLoader.load(srcFile.getAbsolutePath()), null, null));
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(new PhotoPickResult(false, "取消"));
                                }
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onResult(new PhotoPickResult(false, "没有相机权限"));
                    }
                }
            }
        });
    }

    /**
     * 从相册选择照片
     *
     * @param callback 照片选择完成回调
     */
    public void pickPhoto(PhotoPickCallback callback) {
        pickPhoto(callback, false);
    }

    /**
     * 从相册选择照片
     *
     * @param callback 照片选择完成回调
     * @param needCrop 是否需要裁剪
     */
    public void pickPhoto(PhotoPickCallback callback, boolean needCrop) {
        pickPhoto(callback, needCrop, Boxes.getInstance().getBox());
    }

    /**
     * 从相册选择照片
     *
     * @param callback 照片选择完成回调
     * @param needCrop 是否需要裁剪
     * @param box      绑定的box
     */
    public void pickPhoto(PhotoPickCallback callback, boolean needCrop, Box box) {
        // The permission set depends on the API level (see getPermissions) and is requested with
        // the photo prompt.
        Permissions.getInstance().requestPermissionWithPrompt(photoPrompt, getPermissions(), new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult result) {
                // On API 34 and above, permission for user-selected media alone is accepted even
                // when allGranted is false.
                if (result.allGranted() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        && Activities.getInstance().getContext().checkSelfPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED)) {
                    @SuppressLint("IntentReset") Intent intent = new Intent();
                    intent.setType("image/*");
                    // MediaStore.ACTION_PICK_IMAGES is used only on API 30+ with R extension
                    // version 2 or higher. Otherwise ACTION_PICK is wrapped in a chooser, so the
                    // intent started is the chooser, not the pick intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                        intent.setAction(MediaStore.ACTION_PICK_IMAGES);
                    } else {
                        intent.setAction(Intent.ACTION_PICK);
                        intent = Intent.createChooser(intent, "从相册选择");
                    }

                    Activities.getInstance().startForResult(intent, 1, new ActivityResultReceiver() {
                        @Override
                        public void onActivity(int requestCode, int resultCode, Intent data) {
                            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                                // The returned URI belongs to another app, so its bytes are copied
                                // into a local temp file. copyTo deletes that file on error, which
                                // is why the exists check below also catches a failed copy.
                                Uri srcUri = data.getData();
                                File srcFile = createImageFile();
                                if (srcFile != null) {
                                    copyTo(srcUri, srcFile);
                                }
                                if (srcFile == null || !srcFile.exists()) {
                                    callback.onResult(new PhotoPickResult(false, "读取照片失败"));
                                    return;
                                }
                                if (needCrop) {
                                    // The crop source is a Files URI for the local copy, while the
                                    // destination is a plain file URI.
                                    Uri contentUri = Files.getInstance().getUriForFile(srcFile);
                                    File destFile = createImageFile();
                                    if (destFile == null) {
                                        callback.onResult(new PhotoPickResult(false, "创建文件失败"));
                                        return;
                                    }
                                    Uri destUri = Uri.fromFile(destFile);
                                    Crop.getInstance().crop(box, contentUri, destUri, new CropCallback() {
                                        @Override
                                        public void onCropFinish(boolean ok, String message, Bitmap src, Bitmap dest) {
                                            if (ok) {
                                                callback.onResult(new PhotoPickResult(srcFile, src, destFile, dest));
                                            } else {
                                                callback.onResult(new PhotoPickResult(false, message));
                                            }
                                        }
                                    });
                                } else {
                                    callback.onResult(new PhotoPickResult(srcFile, ImageLoader.load(srcFile.getAbsolutePath()), null, null));
                                }
                            } else {
                                callback.onResult(new PhotoPickResult(false, "取消"));
                            }
                        }
                    });
                } else {
                    callback.onResult(new PhotoPickResult(false, "无相关权限"));
                }
            }
        });
    }


    /**
     * Example: on API 33 the result has two entries, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. API
     * 34+ adds READ_MEDIA_VISUAL_USER_SELECTED, and anything below 33 gets only
     * READ_EXTERNAL_STORAGE.
     */
    private String[] getPermissions() {
        List<String> result = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            result.add(Manifest.permission.READ_MEDIA_IMAGES);
            result.add(Manifest.permission.READ_MEDIA_VIDEO);
            result.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.add(Manifest.permission.READ_MEDIA_IMAGES);
            result.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return result.toArray(new String[0]);
    }

    /**
     * Copies the content at uri into srcFile in 4096-byte chunks, and try-with-resources closes
     * both streams. Any error is logged and srcFile is deleted.
     */
    private void copyTo(Uri uri, File srcFile) {
        try (InputStream in = Activities.getInstance().getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(srcFile)) {
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and with a non-empty buffer it returns at least 1
            // byte otherwise, so the loop stops only at the end of the content.
            while (true) {
                int read = in.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            srcFile.delete();
        }
    }


    private File createImageFile() {
        // Names follow the pattern JPEG_yyyyMMdd_HHmmss_ plus the random suffix that
        // File.createTempFile adds, so two calls in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        // createDir runs on each call, so the directory init deleted is recreated before the file
        // is made.
        File imagePath = new File(Files.getInstance().getRootDir().createDir(DIR_TEMP).getPath());
        File imageFile = null;
        try {
            // On IOException the method returns null, which callers report as a file-creation
            // failure.
            imageFile = File.createTempFile(imageFileName, ".jpg", imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageFile;
    }
}
