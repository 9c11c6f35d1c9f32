/*
 * Drives a form for binding a bank card. The user types a card number, phone and SMS code, picks a
 * bank and branch from child pieces, or crops a card photo that the server reads to pre-fill
 * fields. Every input writes into the single response DTO, and after each change the commit and
 * send-code buttons are enabled or disabled from that DTO's contents. Network calls run on a
 * background executor behind a progress dialog and hop back to the UI executor to touch views.
 * Sending the code starts a 60-tick countdown guarded by a token so stale ticks are ignored, and
 * saving posts the DTO as JSON and closes the piece with Result.OK.
 */
package com.torvetix.jiahongfunds.Register.BankCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FoxUserBankResponseDto;
import com.torvetix.jiahongfunds.Dto.KuaiQianSmsResponseDto;
import com.torvetix.jiahongfunds.Dto.ManageBankAddBankItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SaveBankResponseDto;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.Register.BankCard.BankCardBranch.BankCardBranchPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityBindBankRegisterBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.crop.Crop;
import com.brinorix.android.crop.CropCallback;
import com.brinorix.android.crop.CropOptions;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.body.StringHttpBody;
import com.brinorix.android.http.request.parts.BitmapHttpPart;
import com.brinorix.android.image_loader.ImageLoader;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BindBankCardNewPiece extends BaseViewPiece<ActivityBindBankRegisterBinding> {
    /**
     * Shared by both the gallery and camera paths. The cropper caps output at 640 by 480 with the
     * given aspect ratio before the upload step compresses it again.
     */
    private static final CropOptions cropOptions = CropOptions.create()
            .maxWidth(640)
            .maxHeight(480)
            .aspectRatio(1.5f)
            .build();

    /**
     * The one mutable form model. Text watchers, the bank and branch pickers and the photo upload
     * all write into it, the validity checks read it, and saveBank and sendKuaiQianSms serialize
     * the whole object with Gson as the request body. It starts non-null and is never reassigned.
     */
    private FoxUserBankResponseDto response = new FoxUserBankResponseDto();

    @Override
    protected Class<ActivityBindBankRegisterBinding> getBindingClass() {
        return ActivityBindBankRegisterBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "添加银行卡";
    }

    /**
     * Wires every click handler, then restores the countdown state, attaches the text watchers and
     * sets both buttons' enabled state from whatever the DTO already holds.
     */
    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        // The button is normally disabled while checkDataValid fails, so this re-check is a second
        // guard; card and phone format checks happen later inside saveBank.
        binding.commitBtn.setOnClickListener(v -> {
            if (checkDataValid()) {
                saveBank();
            } else {
                Toast.getInstance().show("请填写上述信息");
            }
        });
        binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs here and again inside sendKuaiQianSms, and a failure at either
                // point stops the request.
                if (checkAndShowErrorSmsData()) {
                    sendKuaiQianSms();
                } else {
                    Toast.getInstance().show("请填写上述信息");
                }
            }
        });
        // countdown lives as long as the piece, so if the view is built again mid-countdown the
        // label resumes from the remaining value. stopCountDown first bumps the token, so any tick
        // still queued from the earlier run is ignored and only the new chain counts down.
        if (countdown > 0) {
            binding.getPhoneCode.setVisibility(View.GONE);
            binding.countdown.setVisibility(View.VISIBLE);
            binding.countdown.setText(String.format("%d秒", countdown));
            stopCountDown();
            startCountdown();
        } else {
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
            binding.countdown.setText(String.format("%d秒", 0));
        }
        binding.chooseBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBank();
            }
        });
        binding.chooseBankBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankBranch();
            }
        });

        // Skipping opens MainPiece and closes this piece with Result.OK, the same result a
        // successful save produces.
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(MainPiece.getInstance());
                BindBankCardNewPiece.this.remove(Result.OK);
            }
        });


        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBankCardPhoto();
            }
        });

        // The watchers must be attached so later edits keep the buttons in sync; the two update
        // calls set the initial enabled state from the DTO.
        loadTextWatch();
        updateConfirmButtonStatus();
        updateKuaiQianSmsButton();
    }

    /**
     * Opens the bank list as a child piece. Only a Result.OK return changes anything, so backing
     * out keeps the current bank.
     */
    private void chooseBank() {
        Boxes.getInstance().add(new BankCardListPiece(), new ResultCallback<BankCardListPiece>() {
            @Override
            public void onResult(Result result, BankCardListPiece guiPiece) {
                if (result == Result.OK) {
                    // A branch belongs to one bank, so switching banks clears the branch name and
                    // vbankNo. For example, going from code A to code B empties vbankNo, which
                    // keeps checkDataValid false until a new branch is picked. On the first pick
                    // the code is null and nothing is cleared.
                    if (response.getBankCode() != null && !response.getBankCode().contentEquals(guiPiece.getSelectedBank().getValue())) {
                        response.setBankBranch("");
                        response.setVbankNo("");
                    }
                    response.setBankCode(guiPiece.getSelectedBank().getValue());
                    response.setBankName(guiPiece.getSelectedBank().getLabel());
                    // updateBankCard rewrites all fields from the DTO with watchers detached, and
                    // then the commit button is re-evaluated.
                    updateBankCard();
                    updateConfirmButtonStatus();
                }
            }
        });
    }

    /**
     * Offers camera or gallery as an action sheet. Both items first go through a permission check,
     * and cancelling does nothing.
     */
    private void selectBankCardPhoto() {
        new ActionSheetDialog(getContext()).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                        (which -> {
                            takePhotoForBankCardCheckPermission();
                        }))
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black,
                        (which -> {
                            selectPhotoForBankCardCheckPermission();
                        }))
                .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog actionSheetDialog) {

                    }
                }).show();
    }

    /**
     * Requests the storage or media permissions for the running SDK. When not all are granted, a
     * non-cancelable dialog explains why, and its confirm button still opens the picker.
     */
    private void selectPhotoForBankCardCheckPermission() {
        Permissions.getInstance()
                .checkPermission(getStoragePermissions(), new PermissionCallback() {
                            @Override
                            public void onPermissionResult(PermissionResult permissionResult) {
                                if (permissionResult.allGranted()) {
                                    selectPhotoForBankCard();
                                } else {
                                    CustomAlertDialog dialog = new CustomAlertDialog();
                                    dialog.setCancelable(false);
                                    dialog.setMessageStr("为了识别您的银行卡照片，此应用需申请存储权限");
                                    dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                                        @Override
                                        public void onYesOnclick() {
                                            selectPhotoForBankCard();
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        }
                );
    }

    /**
     * On a successful pick, the original file is turned into a Uri, a fresh temp file is made as
     * the crop target, and the cropped bitmap is uploaded. A crop that fails or yields no bitmap
     * ends with no message; a failed pick shows the picker's message or a fallback toast.
     */
    private void selectPhotoForBankCard() {
        PhotoPicker.getInstance().pickPhoto(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri sourceUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    // createImageFile returns null when the temp file cannot be made, which stops
                    // the flow here with a toast.
                    File outFile = createImageFile();
                    if (outFile == null) {
                        Toast.getInstance().show("无法选择图片");
                        return;
                    }
                    Uri outputUri = Uri.fromFile(outFile);
                    Crop.getInstance().crop(getBox(), sourceUri, outputUri, new CropCallback() {
                        @Override
                        public void onCropFinish(boolean success, String message, Bitmap origin, Bitmap cropped) {
                            if (success) {
                                if (cropped != null) {
                                    uploadBankCardPhoto(cropped);
                                }
                            }
                        }
                    }, cropOptions);
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法选择图片" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Same permission flow and permission list as the gallery path, but it leads to camera
     * capture.
     */
    private void takePhotoForBankCardCheckPermission() {
        Permissions.getInstance()
                .checkPermission(getStoragePermissions(), new PermissionCallback() {
                            @Override
                            public void onPermissionResult(PermissionResult permissionResult) {
                                if (permissionResult.allGranted()) {
                                    takePhotoForBankCard();
                                } else {
                                    CustomAlertDialog dialog = new CustomAlertDialog();
                                    dialog.setCancelable(false);
                                    dialog.setMessageStr("为了识别您的银行卡，此应用需申请相机权限");
                                    dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                                        @Override
                                        public void onYesOnclick() {
                                            takePhotoForBankCard();
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        }
                );
    }

    /**
     * Mirrors selectPhotoForBankCard with takePicture as the source; the result goes through the
     * same crop options and upload.
     */
    private void takePhotoForBankCard() {
        PhotoPicker.getInstance().takePicture(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri sourceUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File outFile = createImageFile();
                    if (outFile == null) {
                        Toast.getInstance().show("无法拍照");
                        return;
                    }
                    Uri outputUri = Uri.fromFile(outFile);
                    Crop.getInstance().crop(getBox(), sourceUri, outputUri, new CropCallback() {
                        @Override
                        public void onCropFinish(boolean success, String message, Bitmap origin, Bitmap cropped) {
                            if (success) {
                                if (cropped != null) {
                                    uploadBankCardPhoto(cropped);
                                }
                            }
                        }
                    }, cropOptions);
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法拍照" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Sends the cropped card photo as a multipart part named file and merges what the server
     * returns into the DTO. Compression and the request run on the background executor. The toast
     * and field refresh are posted to the UI executor because they touch views.
     */
    private void uploadBankCardPhoto(Bitmap croppedImage) {
        updateConfirmButtonStatus();
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // compress passes 800, 600 and 85 to ImageLoader.compress and returns null only
                // for a null input.
                Bitmap bitmap = compress(croppedImage);
                if (bitmap == null) {
                    return;
                }
                Response<ManageBankAddBankItemDto> result = null;
                try {
                    result = HttpUtil.post(
                            HttpRequest.<ManageBankAddBankItemDto>create()
                                    .url("/h5/api/user/bank/upload")
                                    .part(new BitmapHttpPart("file", bitmap))
                                    .build(), ManageBankAddBankItemDto.class
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    // Turns a thrown exception into a synthetic response with code 408 and the
                    // exception text, so the failure branch below shows that text instead of the
                    // network-error fallback.
                    result = new Response<>();
                    result.setCode(408);
                    result.setMsg(e.getLocalizedMessage());
                }
                DialogUtil.hide(getContext());
                // Success needs code 200 and a data body. Each field is copied only when
                // non-empty, so a partial result keeps values already present; for example, a
                // result with a card number but no branch leaves the chosen branch and vbankNo as
                // they were.
                if (result != null && result.getCode() == 200 && result.getData() != null) {
                    ManageBankAddBankItemDto data = result.getData();
                    if (!TextUtils.isEmpty(data.getBankBranch())) {
                        response.setBankBranch(data.getBankBranch());
                    }
                    if (!TextUtils.isEmpty(data.getBankCode())) {
                        response.setBankCode(data.getBankCode());
                    }
                    if (!TextUtils.isEmpty(data.getBankName())) {
                        response.setBankName(data.getBankName());
                    }
                    if (!TextUtils.isEmpty(data.getBankNum())) {
                        response.setBankNum(data.getBankNum());
                    }
                    if (!TextUtils.isEmpty(data.getVbankNo())) {
                        response.setVbankNo(data.getVbankNo());
                    }
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("上传成功");
                            updateBankCard();
                            updateConfirmButtonStatus();
                        }
                    });
                } else {
                    // result is assigned more than once above, so it is not effectively final and
                    // cannot be captured by the anonymous Runnable; this copy can.
                    Response<ManageBankAddBankItemDto> failedResponse = result;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(failedResponse != null ? failedResponse.getMsg() : "网络错误");
                        }
                    });
                }
            }
        });
    }

    /**
     * Pushes DTO values into the five text fields. Watchers are detached first because each one
     * writes its field back into the DTO and re-evaluates the buttons. Since setText with null
     * shows an empty field, an attached watcher would turn a null DTO field into an empty string.
     */
    private void updateBankCard() {
        unloadTextWatch();
        if (response != null) {
            binding.bankNumber.setText(response.getBankNum());
            binding.bankName.setText(response.getBankName());
            binding.bankBranchName.setText(response.getBankBranch());
            binding.bankPhoneNumber.setText(response.getPhone());
            binding.phoneCode.setText(response.getSmsCode());
        }
        loadTextWatch();
    }

    /**
     * Kept as fields so the same instances can be removed and re-added; removal needs the
     * identical object.
     */
    private TextWatcher bankNumberTextWatcher;
    private TextWatcher bankPhoneTextWatcher;
    private TextWatcher bankSmsCodeTextWatcher;

    /**
     * Each watcher is built once, on the first call. Removing before adding keeps exactly one copy
     * attached however often this runs, since onCreateView and every updateBankCard call it.
     */
    private void loadTextWatch() {
        if (bankNumberTextWatcher == null) {
            bankNumberTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Every change copies the whole field text into the DTO, so the DTO mirrors
                    // what is shown, and then both buttons are re-evaluated.
                    response.setBankNum(charSequence.toString());
                    updateConfirmButtonStatus();
                    updateKuaiQianSmsButton();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
        }
        binding.bankNumber.removeTextChangedListener(bankNumberTextWatcher);
        binding.bankNumber.addTextChangedListener(bankNumberTextWatcher);

        if (bankPhoneTextWatcher == null) {
            bankPhoneTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    response.setPhone(charSequence.toString());
                    updateConfirmButtonStatus();
                    updateKuaiQianSmsButton();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
        }
        binding.bankPhoneNumber.removeTextChangedListener(bankPhoneTextWatcher);
        binding.bankPhoneNumber.addTextChangedListener(bankPhoneTextWatcher);

        if (bankSmsCodeTextWatcher == null) {
            bankSmsCodeTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    response.setSmsCode(charSequence.toString());
                    updateConfirmButtonStatus();
                    updateKuaiQianSmsButton();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
        }
        binding.phoneCode.removeTextChangedListener(bankSmsCodeTextWatcher);
        binding.phoneCode.addTextChangedListener(bankSmsCodeTextWatcher);
    }

    /**
     * Detaches the three watchers so programmatic setText calls do not feed back into the DTO;
     * loadTextWatch reattaches them.
     */
    private void unloadTextWatch() {
        binding.bankNumber.removeTextChangedListener(bankNumberTextWatcher);
        binding.bankPhoneNumber.removeTextChangedListener(bankPhoneTextWatcher);
        binding.phoneCode.removeTextChangedListener(bankSmsCodeTextWatcher);
    }

    private Bitmap compress(Bitmap bitmap) {
        return bitmap != null ? ImageLoader.compress(bitmap, 800, 600, 85) : bitmap;
    }

    /**
     * Builds a unique jpg in the app's external Pictures directory as the crop output.
     * createTempFile adds a generated part between the timestamped prefix and the suffix, so two
     * calls in the same second still get different files. Returns null on IOException.
     */
    private File createImageFile() {
        // Create an image file name
        String imageFileName = "JPEG_" +
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    /**
     * Picks the read permissions by API level. Level 34 and up adds the selected-photos permission
     * to the media ones, 33 uses READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private List<String> getStoragePermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add("android.permission.READ_MEDIA_IMAGES");
            permissions.add("android.permission.READ_MEDIA_VIDEO");
            permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.READ_MEDIA_IMAGES");
            permissions.add("android.permission.READ_MEDIA_VIDEO");
        } else {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        return permissions;
    }


    private boolean checkSmsDataValid() {
        return binding.bankPhoneNumber.getText().toString().length() > 0;
    }


    // 支行
    private void getBankBranch() {
        // The branch list is per bank, so it opens only once a bank code exists, which a bank pick
        // or a photo upload can supply.
        if (TextUtils.isEmpty(response.getBankCode())) {
            Toast.getInstance().show("请先选择银行");
        } else {
            Boxes.getInstance().add(new BankCardBranchPiece(response.getBankCode()),
                    new ResultCallback<BankCardBranchPiece>() {
                        @Override
                        public void onResult(Result result, BankCardBranchPiece guiPiece) {
                            if (result == Result.OK) {
                                // The branch piece's name goes to bankBranch and its branch code
                                // goes to vbankNo, which checkDataValid and the SMS check require.
                                response.setBankBranch(guiPiece.getSelectedBank().getVcBankname());
                                response.setVbankNo(guiPiece.getSelectedBank().getVcBranchbank());
                                updateBankCard();
                                updateConfirmButtonStatus();
                            }
                        }
                    });
        }
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * Enables submit only when card number, phone, SMS code and vbankNo are all non-empty. It
     * checks presence, not format, and the bank code itself is not among the checks.
     */
    private boolean checkDataValid() {
        boolean bankNumberValid = !TextUtils.isEmpty(response.getBankNum());
        boolean phoneValid = !TextUtils.isEmpty(response.getPhone());
        boolean smsCodeValid = !TextUtils.isEmpty(response.getSmsCode());
        boolean vbankNoValid = !TextUtils.isEmpty(response.getVbankNo());

        return bankNumberValid &&
                phoneValid &&
                smsCodeValid &&
                vbankNoValid;

    }

    /**
     * Validates the text currently shown rather than the DTO, then posts the whole DTO as JSON. On
     * code 200 the piece closes with Result.OK. Otherwise a toast shows the server message, or the
     * network-error text when the call threw or returned nothing.
     */
    private void saveBank() {
        String bankNum = binding.bankNumber.getText().toString();
        String phone = binding.bankPhoneNumber.getText().toString();
        // 检查银行卡号格式
        if (!Utils.isBankNumber(bankNum)) {
            Toast.getInstance().show("银行卡号格式错误");
            return;
        }
        // 检查手机号格式
        if (!Utils.isPhone(phone)) {
            Toast.getInstance().show("手机号格式错误");
            return;
        }

        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<SaveBankResponseDto> posted = null;
                try {
                    posted = HttpUtil.post(
                            HttpRequest.<SaveBankResponseDto>create()
                                    .url("/h5/api/user/bank/addUserBank")
                                    .body(new StringHttpBody(new Gson().toJson(response), "application/json"))
                                    .build(), SaveBankResponseDto.class
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // posted is reassigned in the try block, so this final copy is what the UI
                // Runnables capture.
                final Response<SaveBankResponseDto> result = posted;
                DialogUtil.hide(getContext());
                if (result != null && result.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            BindBankCardNewPiece.this.remove(Result.OK);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(result != null ? result.getMsg() : "网络错误");
                        }
                    });
                }
            }
        });
    }

    /**
     * Ticks left on the send-code timer; zero means the send button is shown. As a field it
     * outlives a rebuilt view, which onCreateView relies on.
     */
    private int countdown = 0;
    /**
     * Generation counter. Each scheduled tick remembers the value when it was queued and runs only
     * if that value is unchanged, so bumping the counter cancels every pending tick without
     * tracking them.
     */
    private int countdownToken = 0;

    @Override
    public void onDestroy() {
        // Invalidates any queued tick so none touches the binding after the piece is gone.
        stopCountDown();
        super.onDestroy();
    }

    /**
     * Shows the current value and decrements it. If time remains and the piece is not finishing,
     * it queues the next tick on the UI executor with delay 1000. Starting at 60, the label shows
     * 60 down to 1; the tick that shows 1 drops countdown to 0 and swaps the send button back in.
     */
    private void startCountdown() {
        binding.countdown.setText(String.format("%d秒", countdown));
        if (--countdown > 0 && !isFinishing()) {
            final int token = countdownToken;
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    if (token == countdownToken) {
                        startCountdown();
                    }
                }
            }, 1000);
        } else {
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
        }
    }

    /**
     * Only changes the token; countdown keeps its value.
     */
    private void stopCountDown() {
        countdownToken++;
    }

    private void updateKuaiQianSmsButton() {
        binding.getPhoneCode.setEnabled(checkKuaiqianDataValid());
    }

    /**
     * Enables the send-code button on card number and phone presence alone. Bank, branch and
     * formats are checked on click by checkAndShowErrorSmsData.
     */
    private boolean checkKuaiqianDataValid() {
        boolean bankNumberValid = !TextUtils.isEmpty(response.getBankNum());
        boolean phoneValid = !TextUtils.isEmpty(response.getPhone());

        return bankNumberValid &&
                phoneValid;
    }

    /**
     * Checks, in order, card format, bank chosen, phone format and branch chosen, and toasts for
     * the first failure only. Card and phone are read from the views; bank and branch are read
     * from the DTO.
     */
    private boolean checkAndShowErrorSmsData() {

        String bankNum = binding.bankNumber.getText().toString();
        String phone = binding.bankPhoneNumber.getText().toString();
        // 检查银行卡号格式
        if (!Utils.isBankNumber(bankNum)) {
            Toast.getInstance().show("银行卡号格式错误");
            return false;
        }

        if (TextUtils.isEmpty(response.getBankCode())) {
            Toast.getInstance().show("请选择银行");
            return false;
        }
        // 检查手机号格式
        if (!Utils.isPhone(phone)) {
            Toast.getInstance().show("手机号格式错误");
            return false;
        }
        if (TextUtils.isEmpty(response.getVbankNo())) {
            Toast.getInstance().show("请选择营业网点");
            return false;
        }
        return true;
    }

    /**
     * Re-validates, then posts the DTO as JSON. On code 200 it sets countdown to 60, hides the
     * send button behind the countdown label, focuses the code field and starts ticking. Failures
     * show the server message or the network-error text.
     */
    private void sendKuaiQianSms() {
        if (!checkAndShowErrorSmsData()) {
            return;
        }
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<KuaiQianSmsResponseDto> posted = null;
                try {
                    posted = HttpUtil.post(
                            HttpRequest.<KuaiQianSmsResponseDto>create()
                                    .url("/h5/api/user/bank/getKuaiQianSignCode")
                                    .body(new StringHttpBody(
                                            new Gson().toJson(response), "application/json"
                                    ))
                                    .build(), KuaiQianSmsResponseDto.class
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Response<KuaiQianSmsResponseDto> result = posted;
                DialogUtil.hide(getContext());
                if (result != null && result.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("发送成功");
                            // Setting 60 without bumping the token works because the send button,
                            // the only way to start a chain here, stays hidden until the previous
                            // chain has ended.
                            countdown = 60;
                            binding.getPhoneCode.setVisibility(View.GONE);
                            binding.countdown.setVisibility(View.VISIBLE);
                            binding.phoneCode.requestFocus();
                            startCountdown();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(result != null ? result.getMsg() : "网络错误");
                        }
                    });
                }
            }
        });
    }

}
