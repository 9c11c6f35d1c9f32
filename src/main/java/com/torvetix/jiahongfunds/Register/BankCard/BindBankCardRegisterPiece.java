/*
 * Runs the bank-card binding step of account opening, keeping every form value in one shared
 * FoxOpenAccountInfoResponseDto. The DTO is first filled from the server. Text watchers, the bank
 * and branch pickers and an optional card-photo crop-and-upload then keep it in step with the
 * fields. The user next requests an SMS code, which starts a 60-second countdown, and then
 * commits. Commit posts the step update and, only if that returns 200, a second open-account
 * request, whose result opens a success or failure piece. Network calls run on Executors
 * background threads, and every view change is posted back to the ui executor.
 */
package com.torvetix.jiahongfunds.Register.BankCard;

import android.Manifest;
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
import com.google.gson.JsonObject;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FoxOpenAccountInfoResponseDto;
import com.torvetix.jiahongfunds.Dto.FoxUserBankResponseDto;
import com.torvetix.jiahongfunds.Dto.FoxUserInfoResponseDto;
import com.torvetix.jiahongfunds.Dto.KuaiQianSmsResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.Register.BankCard.BankCardBranch.BankCardBranchPiece;
import com.torvetix.jiahongfunds.Register.RegisterFailedNewPiece;
import com.torvetix.jiahongfunds.Register.RegisterSucceedNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityBindBankNewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.crop.Crop;
import com.brinorix.android.crop.CropCallback;
import com.brinorix.android.crop.CropOptions;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.body.JsonHttpBody;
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
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BindBankCardRegisterPiece extends BaseViewPiece<ActivityBindBankNewBinding> {
    /**
     * Single source of truth for the form, created fresh in onCreateView. Background callbacks
     * merge server data into it, and the watchers, pickers and validity checks read and write its
     * foxUserBank object.
     */
    private FoxOpenAccountInfoResponseDto response;
    /**
     * Shared by both the gallery and the camera paths, so it is static and built once; it bounds
     * the cropped bitmap to 640 by 480 with aspect ratio 1.5.
     */
    private static final CropOptions cropOptions = CropOptions.create().maxWidth(640).maxHeight(480).aspectRatio(1.5f).build();
    private TextWatcher bankNumberTextWatcher;
    private TextWatcher bankPhoneTextWatcher;
    private TextWatcher bankSmsCodeTextWatcher;
    /**
     * Seconds left before another SMS code may be requested; 0 means no countdown is running, and
     * a successful request sets it to 60.
     */
    private int countdown = 0;//倒计时
    /**
     * Generation number for the countdown. Each scheduled tick captures the value current when it
     * was scheduled and runs only if it still matches, so incrementing it cancels any pending
     * tick.
     */
    private int countdownToken = 0;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "绑定银行卡";
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        // Uses the same checkDataValid rule that enables commitBtn, so a click while the rule
        // fails only shows a toast.
        binding.commitBtn.setOnClickListener(view -> {
            if (checkDataValid()) {
                saveRegisterBank();
            } else {
                Toast.getInstance().show("请填写上述信息");
            }
        });
        binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check fails, checkAndShowErrorSmsData has already shown a
                // field-specific toast, and this generic toast is shown right after it.
                if (checkAndShowErrorSmsData()) {
                    getRegisterSignCode();
                } else {
                    Toast.getInstance().show("请填写上述信息");
                }
            }
        });
        // Restores the countdown view if a countdown is in progress. stopCountDown runs first so
        // the old tick chain is dropped and only the newly started chain decrements countdown.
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
                // Choosing a bank sets its code and name. A branch and vbankNo picked earlier are
                // cleared when the bank changes.
                Boxes.getInstance().add(new BankCardListPiece(), new ResultCallback<BankCardListPiece>() {
                    @Override
                    public void onResult(Result result, BankCardListPiece guiPiece) {
                        if (result == Result.OK) {
                            if (!TextUtils.equals(response.getFoxUserBank().getBankCode(), guiPiece.getSelectedBank().getValue())) {
                                response.getFoxUserBank().setBankBranch(null);
                                response.getFoxUserBank().setVbankNo(null);
                            }
                            // Code and name are always replaced, even when the same bank is picked
                            // again; only the branch clearing above depends on a change.
                            response.getFoxUserBank().setBankCode(guiPiece.getSelectedBank().getValue());
                            response.getFoxUserBank().setBankName(guiPiece.getSelectedBank().getLabel());
                            updateBankCard();
                            updateConfirmButtonStatus();
                        }
                    }
                });
            }
        });
        binding.chooseBankBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankBranch();
            }
        });
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(MainPiece.getInstance());
                // MainPiece is added before this piece removes itself with OK, so navigation lands
                // on the main piece without this step being completed.
                remove(Result.OK);
            }
        });
        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBankCardPhoto();
            }
        });
        // Watchers are attached before response is assigned; they dereference response only when
        // text changes, which first happens in updateBankCard below. Calling unloadTextWatch first
        // keeps a re-run of onCreateView from leaving duplicate watchers.
        unloadTextWatch();
        loadTextWatch();
        // Nested user-info and bank objects are created up front so getFoxUserBank() and
        // getFoxUserInfo() are non-null for the watchers, the checks and the save request before
        // the server answers.
        response = new FoxOpenAccountInfoResponseDto();
        response.setFoxUserInfo(new FoxUserInfoResponseDto());
        response.setFoxUserBank(new FoxUserBankResponseDto());
        // Asynchronous, so the three updates below first render the empty DTO with both buttons
        // disabled; the fields are refreshed again when the server data arrives.
        getOpenAccountInfo();
        updateBankCard();
        updateConfirmButtonStatus();
        updateKuaiQianSmsButton();
    }

    private void getOpenAccountInfo() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<FoxOpenAccountInfoResponseDto> netResponse = HttpUtil.post(HttpRequest.create().url("/h5/api/openAccount/selectOpenAccountStep").build(), FoxOpenAccountInfoResponseDto.class);
                // The dialog is hidden before the result is checked, so it closes on every
                // outcome. A null or non-200 answer, or missing data, leaves the form as it was
                // with no message.
                DialogUtil.hide(getContext());
                if (netResponse != null && netResponse.getCode() == 200 && netResponse.getData() != null) {
                    // Merges on the background thread; only the view refresh is posted to the UI
                    // executor.
                    response.copyNonNullData(netResponse.getData());
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            updateBankCard();
                            updateConfirmButtonStatus();
                        }
                    });
                }
            }
        });
    }

    private void selectBankCardPhoto() {
        // Offers camera or gallery; both routes end in the same crop-and-upload path, and
        // cancelling the sheet does nothing.
        new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhotoForBankCardCheckPermission();
                    }
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        selectPhotoForBankCardCheckPermission();
                    }
                }).setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog actionSheetDialog) {

                    }
                }).show();
    }

    //相册
    private void selectPhotoForBankCardCheckPermission() {
        // On denial a non-cancelable dialog explains the need, and its confirm button proceeds to
        // the picker just as a grant would.
        Permissions.getInstance().checkPermission(getStoragePermissions(), new PermissionCallback() {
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
        });
    }

    private void selectPhotoForBankCard() {
        PhotoPicker.getInstance().pickPhoto(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    // The picked file is passed to Crop through a Uri from Files, while the crop
                    // output goes to a fresh file in the app's pictures directory addressed with a
                    // plain file Uri.
                    Uri uriForFile = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File croppedFile = createImageFile();
                    if (croppedFile == null) {
                        Toast.getInstance().show("无法选择图片");
                        return;
                    }
                    Uri uriForCroppedFile = Uri.fromFile(croppedFile);
                    // Only a successful crop with a bitmap continues to upload; a failed or
                    // cancelled crop ends the flow without a message.
                    Crop.getInstance().crop(getBox(), uriForFile, uriForCroppedFile, new CropCallback() {
                        @Override
                        public void onCropFinish(boolean success, String message, Bitmap originImage, Bitmap croppedImage) {
                            if (success && croppedImage != null) {
                                uploadBankCardPhoto(croppedImage);
                            }
                        }
                    }, cropOptions);
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法选择图片" : photoPickResult.getMessage());
                }
            }
        });
    }

    //拍照
    private void takePhotoForBankCardCheckPermission() {
        // Uses the same storage permission list as the gallery path before opening the camera.
        Permissions.getInstance().checkPermission(getStoragePermissions(), new PermissionCallback() {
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
        });
    }

    private void takePhotoForBankCard() {
        PhotoPicker.getInstance().takePicture(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri uriForFile = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File croppedFile = createImageFile();
                    if (croppedFile == null) {
                        Toast.getInstance().show("无法拍照");
                        return;
                    }
                    Uri uriForCroppedFile = Uri.fromFile(croppedFile);
                    Crop.getInstance().crop(getBox(), uriForFile, uriForCroppedFile, new CropCallback() {
                        @Override
                        public void onCropFinish(boolean success, String message, Bitmap originImage, Bitmap croppedImage) {
                            if (success && croppedImage != null) {
                                uploadBankCardPhoto(croppedImage);
                            }
                        }
                    }, cropOptions);
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法拍照" : photoPickResult.getMessage());
                }
            }
        });
    }

    private void uploadBankCardPhoto(Bitmap croppedImage) {
        updateConfirmButtonStatus();
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // compress returns null only for null input; in that case nothing is sent.
                Bitmap bitmap = compress(croppedImage);
                if (bitmap == null) {
                    return;
                }
                Response<FoxOpenAccountInfoResponseDto> uploadResponse = null;
                try {
                    // Sent as a multipart part named "file"; the response carries open-account
                    // data in the same DTO shape as the initial load.
                    uploadResponse = HttpUtil.post(HttpRequest.create().url("/h5/api/openAccount/upload/2/1").part(new BitmapHttpPart("file", bitmap)).build(), FoxOpenAccountInfoResponseDto.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception is turned into a synthetic response with code 408
                    // (HTTP_CLIENT_TIMEOUT) and the exception message, so the failure branch below
                    // toasts that message instead of a generic one.
                    uploadResponse = new Response<>();
                    uploadResponse.setCode(HttpURLConnection.HTTP_CLIENT_TIMEOUT);
                    uploadResponse.setMsg(e.getLocalizedMessage());
                }
                DialogUtil.hide(getContext());
                // Only a 200 answer merges its data into response; updateBankCard then shows any
                // bank fields the server filled in.
                if (uploadResponse != null && uploadResponse.getCode() == 200) {
                    response.copyNonNullData(uploadResponse.getData());
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("上传成功");
                            updateBankCard();
                            updateConfirmButtonStatus();
                        }
                    });
                } else {
                    // Copied into a variable that is not reassigned so the anonymous Runnable can
                    // capture it.
                    Response<?> finalUploadResponse = uploadResponse;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(finalUploadResponse != null ? finalUploadResponse.getMsg() : "网络错误");
                        }
                    });
                }
            }
        });
    }

    private void updateBankCard() {
        // Watchers are detached while the fields are filled from the DTO. Otherwise each setText
        // would fire onTextChanged, write the text back into the DTO and re-run both button checks
        // for every field.
        unloadTextWatch();
        binding.bankNumber.setText(response.getFoxUserBank().getBankNum());
        binding.bankName.setText(response.getFoxUserBank().getBankName());
        binding.bankBranchName.setText(response.getFoxUserBank().getBankBranch());
        binding.bankPhoneNumber.setText(response.getFoxUserBank().getPhone());
        binding.phoneCode.setText(response.getFoxUserBank().getSmsCode());
        loadTextWatch();
    }

    private void loadTextWatch() {
        // Watchers are created once and reused. Removing before adding keeps exactly one
        // registration per field however often this runs, and lets unloadTextWatch detach the same
        // instances.
        if (bankNumberTextWatcher == null) {
            bankNumberTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Every edit is copied into the DTO at once, so the validity checks and the
                    // requests always read the DTO rather than the views.
                    response.getFoxUserBank().setBankNum(charSequence.toString());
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
                    // Keeps the DTO's phone in step with the field, which both button checks
                    // require to be non-empty.
                    response.getFoxUserBank().setPhone(charSequence.toString());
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
                    // The SMS code counts only toward enabling commit; the SMS button check does
                    // not read it.
                    response.getFoxUserBank().setSmsCode(charSequence.toString());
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

    private void unloadTextWatch() {
        binding.bankNumber.removeTextChangedListener(bankNumberTextWatcher);
        binding.bankPhoneNumber.removeTextChangedListener(bankPhoneTextWatcher);
        binding.phoneCode.removeTextChangedListener(bankSmsCodeTextWatcher);
    }

    private Bitmap compress(Bitmap bitmap) {
        // Null passes through unchanged; a non-null bitmap is handed to ImageLoader.compress with
        // bounds 800 by 600 and 85 as the last argument.
        if (bitmap != null) {
            return ImageLoader.compress(bitmap, 800, 600, 85);
        } else {
            return bitmap;
        }
    }

    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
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
        // Null when the file could not be created; both photo paths check for this and show a
        // toast.
        return image;
    }

    private List<String> getStoragePermissions() {
        List<String> permissions = new ArrayList<>();
        // From API 34 three permissions are requested, including READ_MEDIA_VISUAL_USER_SELECTED,
        // on API 33 two media permissions, and below that READ_EXTERNAL_STORAGE. allGranted in the
        // callers needs every entry in the list.
        if (Build.VERSION.SDK_INT >= 34) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    private boolean checkSmsDataValid() {
        return binding.bankPhoneNumber.getText().toString().length() > 0;
    }

    private void getBankBranch() {
        // A branch list is scoped to a bank, so a bank code must be chosen first; the code is
        // passed to the branch picker.
        if (TextUtils.isEmpty(response.getFoxUserBank().getBankCode())) {
            Toast.getInstance().show("请先选择银行");
        } else {
            Boxes.getInstance().add(new BankCardBranchPiece(response.getFoxUserBank().getBankCode()), new ResultCallback<BankCardBranchPiece>() {
                @Override
                public void onResult(Result result, BankCardBranchPiece guiPiece) {
                    if (result == Result.OK) {
                        // The branch name fills bankBranch and VcBranchbank fills vbankNo, which
                        // both the commit check and the SMS check require.
                        response.getFoxUserBank().setBankBranch(guiPiece.getSelectedBank().getVcBankname());
                        response.getFoxUserBank().setVbankNo(guiPiece.getSelectedBank().getVcBranchbank());
                        updateBankCard();
                        updateConfirmButtonStatus();
                        updateKuaiQianSmsButton();
                    }
                }
            });
        }
    }

    private void updateConfirmButtonStatus() {
        // Called after each DTO change so the button reflects the same four-field rule the click
        // handler checks.
        binding.commitBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Commit needs bank number, phone, SMS code and vbankNo all non-empty. Bank code is not
        // checked here, but vbankNo can only be set through the branch picker, which requires one.
        // For example, a filled form with an empty SMS code keeps the button disabled.
        boolean empty = TextUtils.isEmpty(response.getFoxUserBank().getBankNum());
        boolean notEmpty = !TextUtils.isEmpty(response.getFoxUserBank().getPhone());//银行绑定手机号码

        boolean smsNotEmpty = !TextUtils.isEmpty(response.getFoxUserBank().getSmsCode());//快钱短信验证码
        boolean vbankNotEmpty = !TextUtils.isEmpty(response.getFoxUserBank().getVbankNo());//银行联行号
        return !empty && notEmpty  && smsNotEmpty && vbankNotEmpty;
    }

    private void saveRegisterBank() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                JsonObject foxUserBankObject = (JsonObject) new Gson().toJsonTree(response.getFoxUserBank());
                // Step 4 is set before foxUserInfo is serialized, so the request carries it, and
                // it stays set in the DTO for the open-account request that follows.
                response.getFoxUserInfo().setStep(4);
                JsonObject foxUserInfoObject = (JsonObject) new Gson().toJsonTree(response.getFoxUserInfo());
                HttpRequest httpRequest = HttpRequest.create().url("/h5/api/openAccount/updateOpenAccountStep").body(JsonHttpBody.newInstance().add("foxUserBank", foxUserBankObject).add("foxUserInfo", foxUserInfoObject)).build();
                Response<FoxOpenAccountInfoResponseDto> stepResponse = HttpUtil.post(httpRequest, FoxOpenAccountInfoResponseDto.class);
                DialogUtil.hide(getContext());
                // Only a 200 answer moves on to openAccount; any other code shows the server
                // message and leaves the user on this form.
                if (stepResponse.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Chained through the UI executor because openAccount shows a dialog
                            // before starting its own background request.
                            openAccount();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(stepResponse.getMsg());
                        }
                    });
                }
            }
        });
    }

    private void openAccount() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                JsonObject foxUserBankObject = (JsonObject) new Gson().toJsonTree(response.getFoxUserBank());
                JsonObject foxUserInfoObject = (JsonObject) new Gson().toJsonTree(response.getFoxUserInfo());
                // Sends the same two objects as the step update, serialized again from the current
                // DTO.
                HttpRequest httpRequest = HttpRequest.create().url("/h5/api/openAccount/openAccount/0").body(JsonHttpBody.newInstance().add("foxUserBank", foxUserBankObject).add("foxUserInfo", foxUserInfoObject)).build();
                Response<FoxOpenAccountInfoResponseDto> openResponse = HttpUtil.post(httpRequest, FoxOpenAccountInfoResponseDto.class);
                DialogUtil.hide(getContext());
                if (openResponse.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // When the success piece returns, this piece removes itself with OK
                            // whatever result the success piece gave.
                            Boxes.getInstance().add(new RegisterSucceedNewPiece(), new ResultCallback<RegisterSucceedNewPiece>() {
                                @Override
                                public void onResult(Result result, RegisterSucceedNewPiece guiPiece) {
                                    remove(Result.OK);
                                }
                            });
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // The server message is passed to the failure piece; when that piece
                            // returns, this piece removes itself with CANCEL.
                            Boxes.getInstance().add(new RegisterFailedNewPiece(openResponse.getMsg()), new ResultCallback<RegisterFailedNewPiece>() {
                                @Override
                                public void onResult(Result result, RegisterFailedNewPiece guiPiece) {
                                    remove(Result.CANCEL);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ActivityBindBankNewBinding> getBindingClass() {
        return ActivityBindBankNewBinding.class;
    }


    @Override
    public void onDestroy() {
        // Bumps the token so any tick still scheduled on the UI executor does nothing after
        // destruction.
        stopCountDown();
        super.onDestroy();
    }

    private void startCountdown() {
        // Shows the value, then decrements. Starting at 60, it shows 60秒 and schedules the next
        // tick with 59; the tick that shows 1秒 drops countdown to 0 and falls into the else
        // branch, so the text shows 60 down to 1 over about 60 seconds.
        binding.countdown.setText(String.format("%d秒", countdown));
        countdown--;
        if (countdown > 0 && !isFinishing()) {
            // Captured per tick; if stopCountDown runs before the delayed tick fires, the
            // comparison fails and the chain ends without resetting the views.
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
            // Reached when countdown hits 0 or the piece is finishing; the request button comes
            // back and the countdown label is hidden.
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
        }
    }

    private void stopCountDown() {
        countdownToken++;
    }

    private void updateKuaiQianSmsButton() {
        // Enables the request button by a rule of its own, separate from commit's, because the SMS
        // code cannot be typed before it is sent.
        binding.getPhoneCode.setEnabled(checkKuaiqianDataValid());
    }


    private boolean checkKuaiqianDataValid() {
        // Differs from the commit rule: it needs bankCode instead of the SMS code. For example,
        // bank number, phone, bank and branch chosen with no code typed enables this button but
        // not commit.
        boolean empty = TextUtils.isEmpty(response.getFoxUserBank().getBankNum());
        boolean notEmpty = !TextUtils.isEmpty(response.getFoxUserBank().getPhone());//银行绑定手机号码
        boolean bankCodeNotEmpty = !TextUtils.isEmpty(response.getFoxUserBank().getBankCode());//银行代号 获取银行列表返回value
        boolean vbankNotNull = !TextUtils.isEmpty(response.getFoxUserBank().getVbankNo());//银行联行号
        return !empty && notEmpty && bankCodeNotEmpty && vbankNotNull;
    }

    //检测发送短信数据，有错误的提示
    private boolean checkAndShowErrorSmsData() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast: card
        // number format, chosen bank, phone format, then chosen branch. The two formats are read
        // from the views, the choices from the DTO.
        boolean bankNumber = Utils.isBankNumber(binding.bankNumber.getText().toString());
        if (!bankNumber) {
            Toast.getInstance().show("银行卡号格式错误");
            return false;
        }
        boolean bankCodeNotEmpty = !TextUtils.isEmpty(response.getFoxUserBank().getBankCode());//银行代号 获取银行列表返回value
        if (!bankCodeNotEmpty) {
            Toast.getInstance().show("请选择银行");
            return false;
        }
        boolean isMobile = Utils.isPhone(binding.bankPhoneNumber.getText().toString());
        if (!isMobile) {
            Toast.getInstance().show("手机号格式错误");
            return false;
        }
        boolean vbankNotNull = !TextUtils.isEmpty(response.getFoxUserBank().getVbankNo());//银行联行号
        if (!vbankNotNull) {
            Toast.getInstance().show("请选择营业网点");
            return false;
        }
        return true;
    }

    private void getRegisterSignCode() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Sends every bank field as a parameter, including whatever SMS code is currently
                // typed, which may be empty.
                HttpRequest httpRequest = HttpRequest.create().url("/h5/api/openAccount/getKuaiQianSignCode")
                        .param("bankCode", response.getFoxUserBank().getBankCode())//获取银行列表接口，返回value字段
                        .param("bankName", response.getFoxUserBank().getBankName())//银行名称
                        .param("bankNum", response.getFoxUserBank().getBankNum())//银行卡号
                        .param("phone", response.getFoxUserBank().getPhone())
                        .param("smsCode", response.getFoxUserBank().getSmsCode())
                        .param("bankBranch", response.getFoxUserBank().getBankBranch())
                        .param("vbankNo", response.getFoxUserBank().getVbankNo()).build();
                Response<KuaiQianSmsResponseDto> dtoResponse = HttpUtil.post(httpRequest, KuaiQianSmsResponseDto.class);
                DialogUtil.hide(getContext());
                if (dtoResponse.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("发送成功");
                            // Success starts a fresh 60-second countdown, swaps the button for the
                            // countdown label and moves focus to the code field for entry.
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
                            Toast.getInstance().show(dtoResponse.getMsg());
                        }
                    });
                }
            }
        });
    }

}
