/*
 * Collects identity-card details during registration. The user captures or picks two cropped card
 * photos, each is uploaded on a network thread for recognition, and the returned fields fill in
 * the name, number and expiry inputs. Shared fields hold both bitmaps, both upload responses, the
 * expiry date and a long-term flag, and each change re-runs checkDataValid to enable the commit
 * button. Saving validates locally, asks the server whether the number is already registered,
 * posts the identity data, then opens bank-card binding and finishes with RESULT_OK once that
 * screen returns RESULT_OK.
 */
package com.torvetix.jiahongfunds.Register.IdCard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.AddBankCardType;
import com.torvetix.jiahongfunds.Constant.CardType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.MainActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.Bank.BindBankActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.date_picker.CustomDatePicker;
import com.torvetix.jiahongfunds.View.picture_selector.GlideEngine;
import com.torvetix.jiahongfunds.View.picture_selector.PermissionUtils;
import com.torvetix.jiahongfunds.databinding.ActivityIdCardBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.yalantis.ucrop.UCrop;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.parts.BitmapHttpPart;
import com.dravaria.android.image_loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Screen whose inputs are filled by hand or from the server's reading of the uploaded photos; the
 * commit button stays disabled until checkDataValid passes.
 */
public class IDCardActivity extends AbstractBaseActivity<ActivityIdCardBinding> {

    /**
     * Formats cardExpireDate for display only; the value sent to the server uses a separate
     * yyyyMMdd format in saveId.
     */
    private final SimpleDateFormat EXPIRE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Request codes passed to PictureSelector.forResult and matched in onActivityResult; the two
     * photos must use distinct codes so each result updates the right bitmap.
     */
    private static final int REAR_ID_CARD = 1;
    private static final int FRONT_ID_CARD = 2;


    /**
     * Request codes for the storage and camera permission checks, matched in
     * onRequestPermissionsResult to reopen the right picker once access is granted.
     */
    private static final int REAR_ID_CARD_PERMISSION = 3;
    private static final int FRONT_ID_CARD_PERMISSION = 4;
    /**
     * Request code for BindBankActivity; a RESULT_OK from it closes this screen with RESULT_OK as
     * well.
     */
    private static final int WAIT_RETURN = 5;

    private PictureSelectorUIStyle pictureSelectorUIStyle;

    /**
     * Decoded cropped photos. rearIdCard is shown in card2 and uploaded with frontOrBack=false,
     * frontIdCard in card1 with frontOrBack=true; both must be non-null before the commit button
     * enables.
     */
    private Bitmap rearIdCard;//正面
    private Bitmap frontIdCard;//反面

    /**
     * Thirty days in milliseconds: 1000*60*60*24 = 86,400,000 as an int, then times 30L gives
     * 2,592,000,000 as a long. The L suffix matters because that product is above
     * Integer.MAX_VALUE (2,147,483,647) and would wrap in int arithmetic.
     */
    public static final long ONE_MONTH = 1000 * 60 * 60 * 24 * 30l;

    /**
     * Null until a date is picked or recognised; it is set to null again when the server reports a
     * long-term card.
     */
    private Date cardExpireDate;

    /**
     * Crop settings shared by both pickers: output capped at 300x200 with a 3:2 frame.
     */
    private UCrop.Options uCropOptions;

    /**
     * Starts as ID, so checkCardType in checkDataValid already passes before the user opens the
     * list.
     */
    private CardType selectedCardType = CardType.ID;

    /**
     * When true, the card counts as never expiring: checkDataValid no longer needs a date, and
     * saveId skips the date checks and sends a fixed date.
     */
    private boolean checkLongTerm = false;

    /**
     * Last upload responses that succeeded with recognised info; saveId requires both and sends
     * their URLs and OCR text. They are written on the network thread before updateIdCard reads
     * them on the UI thread.
     */
    private UploadIdCardFileResponseDto uploadFrontIdCardResponse;

    private UploadIdCardFileResponseDto uploadRearIdCardResponse;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The card images and the upload buttons lead to the same permission check, so either tap
        // starts the same picker flow.
        binding.card1.setOnClickListener(view ->  checkSelectFrontIdCardPermission());

        binding.card2.setOnClickListener(view -> checkSelectRearIdCardPermission());

        binding.uploadFrontIdcardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSelectFrontIdCardPermission();
            }
        });

        binding.uploadRearIdcardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSelectRearIdCardPermission();
            }
        });

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveId();
            }
        });

        binding.selectCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardTypeList();
            }
        });

        // Each of the three text watchers re-evaluates the commit button on every edit, which also
        // covers text set from code, such as recognised values or the formatted expiry date.
        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cardExpireDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Skipping opens the main screen and reports RESULT_OK to the caller without saving any
        // identity data.
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IDCardActivity.this, MainActivity.class));
                setResult(RESULT_OK);
                finish();
            }
        });

        // init idCard
        binding.cardExpireDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseExpireDate();
            }
        });

        // Setting empty text fires the watchers above, so the button state is computed once the
        // listeners exist.
        binding.name.setText("");
        binding.cardNumber.setText("");

        if ("".length() > 0) {
            Date expiredAt;
            try {
                expiredAt = new SimpleDateFormat("yyyy-MM-dd").parse("");
                cardExpireDate = expiredAt;
                updateCardExpireDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Toggling long-term keeps any date already chosen; checkDataValid accepts either one, and
        // saveId ignores the date while the flag is on.
        binding.longTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLongTerm = !checkLongTerm;
                updateLongTerm();
                updateConfirmButtonStatus();
            }
        });
        // Initial pass that syncs the checkbox icon, the card-type label and the commit button
        // with the default field values.
        updateLongTerm();

        updateCardType();

        updateConfirmButtonStatus();

        // Options built once here and reused by every picker launch; the pickers read uCropOptions
        // and pictureSelectorUIStyle, so both must be set before any photo can be chosen.
        uCropOptions = new UCrop.Options();
        uCropOptions.withMaxResultSize(300, 200);
        uCropOptions.withAspectRatio(3, 2);
        uCropOptions.setCropFrameColor(ContextCompat.getColor(this, R.color.crop_color));// 设置裁剪框的颜色
        uCropOptions.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(R.dimen.crop_frame_width));//设置裁剪框的宽度
        uCropOptions.setCropGridColor(ContextCompat.getColor(this, R.color.crop_color));// 设置裁剪网格的颜色
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setHideBottomControls(true);

        pictureSelectorUIStyle = PictureSelectorUIStyle.ofNewStyle();
    }

    /**
     * Shows the checkbox icon that matches checkLongTerm; callers change the flag first and then
     * call this.
     */
    private void updateLongTerm() {
        if (checkLongTerm) {
            binding.iconCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
        } else {
            binding.iconCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
        }
    }

    /**
     * Builds one sheet item per CardType constant in declaration order; each item's lambda
     * captures its own constant and stores it as the selection.
     */
    private void showCardTypeList() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true);
        for (CardType cardType : CardType.values()
        ) {
            dialog.addSheetItem(cardType.getName(), ActionSheetDialog.SheetItemColor.Black, which -> {
                selectedCardType = cardType;
                updateCardType();
            });
        }
        dialog.show();
    }

    /**
     * Shows an empty label when no type is selected rather than failing on a null name.
     */
    private void updateCardType() {
        binding.selectCardType.setText(selectedCardType != null ? selectedCardType.getName() : "");
    }

    /**
     * Opens a date-only picker limited to 1950-01-01 through 2099-01-01 and first showing
     * 2021-01-01. Picking a date turns long-term off, and the date text change then refreshes the
     * commit button through its watcher.
     */
    private void chooseExpireDate() {
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                cardExpireDate = new Date(timestamp);
                checkLongTerm = false;
                updateLongTerm();
                updateCardExpireDate();
            }
        }, "1950-01-01", "2099-01-01");
        customDatePicker.setCanShowPreciseTime(false);
        customDatePicker.show("2021-01-01");
    }

    /**
     * Writes yyyy-MM-dd text, or clears the field when no date is set; either way the field's
     * watcher re-checks the commit button.
     */
    private void updateCardExpireDate() {
        if (cardExpireDate != null) {
            binding.cardExpireDate.setText(EXPIRE_DATE_FORMAT.format(cardExpireDate));
        } else {
            binding.cardExpireDate.setText("");
        }
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * True only when every condition holds: a card type, both photos decoded, a non-empty name and
     * number, and either the long-term flag or a date. Example: both photos and a name and number
     * but no date and long-term off gives false.
     */
    private boolean checkDataValid() {
        boolean checkUsername = binding.name.getText().toString().length() > 0;
        boolean checkIdCard = binding.cardNumber.getText().toString().length() > 0;
        boolean checkIdCardExpireDate =  checkLongTerm || cardExpireDate != null;
        boolean checkCardType = this.selectedCardType != null;
        boolean checkFrontCard = frontIdCard != null;
        boolean checkRearCard = rearIdCard != null;
        return checkCardType && checkFrontCard && checkRearCard && checkUsername && checkIdCard && checkIdCardExpireDate;
    }

    /**
     * 检查授权
     */
    private void checkSelectRearIdCardPermission() {
        // Asks for storage and camera access together; when checkPermissionFirst returns false the
        // picker is not opened here and instead waits for onRequestPermissionsResult with
        // REAR_ID_CARD_PERMISSION.
        boolean allGranted = PermissionUtils.checkPermissionFirst(this, REAR_ID_CARD_PERMISSION, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        });
        if (allGranted) {
            selectRearIdCard();
        }
    }

    /**
     * Same check as the rear version, tied to FRONT_ID_CARD_PERMISSION so the answer reopens the
     * front picker.
     */
    private void checkSelectFrontIdCardPermission() {
        boolean allGranted = PermissionUtils.checkPermissionFirst(this, FRONT_ID_CARD_PERMISSION, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        });
        if (allGranted) {
            selectFrontIdCard();
        }
    }

    /**
     * Offers camera or gallery; both crop to 3:2 with a 300x200 target, and the gallery allows one
     * image and returns right after it is picked. The result arrives in onActivityResult under
     * REAR_ID_CARD.
     */
    private void selectRearIdCard() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> {
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .basicUCropConfig(uCropOptions)
                            .setPictureUIStyle(pictureSelectorUIStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true)
                            .cropImageWideHigh(300, 200)
                            .withAspectRatio(3, 2)
                            .forResult(REAR_ID_CARD);
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black, which -> {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .basicUCropConfig(uCropOptions)
                            .setPictureUIStyle(pictureSelectorUIStyle)
                            .isEnableCrop(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .cropImageWideHigh(300, 200)
                            .withAspectRatio(3, 2)
                            .selectionMode(PictureConfig.SINGLE)//单选or多选，SINGLE or MULTIPLE
                            .isCamera(false)
                            .isSingleDirectReturn(true)
                            .forResult(REAR_ID_CARD);
                }).setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
            @Override
            public void onCancel(ActionSheetDialog dialog) {

            }
        })
                .show();
    }

    /**
     * Mirror of selectRearIdCard whose results come back under FRONT_ID_CARD.
     */
    private void selectFrontIdCard() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> {
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .basicUCropConfig(uCropOptions)
                            .setPictureUIStyle(pictureSelectorUIStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true)
                            .cropImageWideHigh(300, 200)
                            .withAspectRatio(3, 2)
                            .forResult(FRONT_ID_CARD);
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black, which -> {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .basicUCropConfig(uCropOptions)
                            .setPictureUIStyle(pictureSelectorUIStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true)
                            .selectionMode(PictureConfig.SINGLE)//单选or多选，SINGLE or MULTIPLE
                            .isCamera(false)
                            .isSingleDirectReturn(true)
                            .cropImageWideHigh(300, 200)
                            .withAspectRatio(3, 2)
                            .forResult(FRONT_ID_CARD);
                }).setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
            @Override
            public void onCancel(ActionSheetDialog dialog) {

            }
        })
                .show();
    }

    @Override
    protected Class<ActivityIdCardBinding> getBindingClass() {
        return ActivityIdCardBinding.class;
    }

    /**
     * Handles only the two picker permission codes. A denied entry clears allGranted, and when the
     * system will not show a rationale for it, a toast asks the user to grant it by hand. The
     * picker reopens only when every entry was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == FRONT_ID_CARD_PERMISSION) {
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    if (! ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        ToastUtils.showToast(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT);
                    }
                }
            }
            if (allGranted) {
                selectFrontIdCard();
            }
        } else if (requestCode == REAR_ID_CARD_PERMISSION) {
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    if (! ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        ToastUtils.showToast(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT);
                    }
                }
            }
            if (allGranted) {
                selectRearIdCard();
            }
        }  else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * For the photo codes, only a non-null data intent is handled; the cropped file is decoded and
     * shown, and an upload starts when a bitmap exists. An empty selection keeps the previous
     * bitmap, so it is shown and uploaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FRONT_ID_CARD) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.getCutPath();
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded; the
                    // view is then cleared and no upload is started.
                    frontIdCard = BitmapFactory.decodeFile(path);
                }
                binding.card1.setImageBitmap(frontIdCard);
                if (frontIdCard != null) {
                    uploadFrontIdCard();
                }
            }
        } else if (requestCode == REAR_ID_CARD) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.getCutPath();
                    rearIdCard = BitmapFactory.decodeFile(path);
                }
                binding.card2.setImageBitmap(rearIdCard);
                if (rearIdCard != null) {
                    uploadRearIdCard();
                }
            }
        } else if (requestCode == WAIT_RETURN) {
            // BindBankActivity finished with success, so this screen passes RESULT_OK back to its
            // own caller.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the progress dialog, then compresses and uploads the front photo on the network
     * executor. A thrown error becomes a local 408 response carrying the message. A 200 with
     * recognised info is stored and applied to the form on the UI thread; otherwise a toast shows
     * the OCR text or the error message.
     */
    private void uploadFrontIdCard() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {

                // Compression runs on the network thread, and a null bitmap ends the task before
                // any request is made.
                Bitmap bitmap = compress(frontIdCard);
                if (bitmap == null) {
                    return;
                }
                UploadIdCardFileResponseDto tempResponse;
                try {
                    tempResponse = HttpUtil.postDto(HttpRequest.create()
                            .url("/dev-api/comm/common/uploadIDCardFile")
                            .excludeHeader("Authorization")
                            .part(new BitmapHttpPart("file", bitmap))
                            .param("frontOrBack", true)
                            .build(), UploadIdCardFileResponseDto.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Turns any request failure into a response object, so the code below only has
                    // to branch on the status code.
                    tempResponse = new UploadIdCardFileResponseDto(408, e.getMessage());
                }
                final UploadIdCardFileResponseDto response = tempResponse;

                DialogUtil.hide(IDCardActivity.this);

                // Only a 200 response that also carries recognised info replaces the stored front
                // response; a 200 without info leaves the previous response in place and shows the
                // OCR text instead.
                if (response != null && response.getCode() == 200) {
                    if (response.getInfo() != null) {
                        uploadFrontIdCardResponse = response;
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(IDCardActivity.this, "上传成功", Toast.LENGTH_SHORT);
                                updateIdCard();
                                updateConfirmButtonStatus();
                            }
                        });
                    } else {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(IDCardActivity.this, response.getOcrText(), Toast.LENGTH_SHORT);
                            }
                        });
                    }
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(IDCardActivity.this, response != null ? response.getMsg(): "网络错误", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns null for null input; otherwise passes 600, 400 and 40 to ImageLoader.compress and
     * returns its result.
     */
    private Bitmap compress(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap = ImageLoader.compress(bitmap, 600, 400, 40);
        }
        return bitmap;
    }

    /**
     * Copies recognised values into the form, applying the front response first and then the rear
     * one, so a non-empty value from the rear overrides the front's. Empty or null fields leave
     * the current input untouched.
     */
    private void updateIdCard() {
        if (uploadFrontIdCardResponse != null && uploadFrontIdCardResponse.getInfo() != null) {
            IdCardInfoResponseDto idCardInfoResponseDto = uploadFrontIdCardResponse.getInfo();
            if (idCardInfoResponseDto.getIdNum() != null && idCardInfoResponseDto.getIdNum().length() > 0) {
                binding.cardNumber.setText(idCardInfoResponseDto.getIdNum());
            }
            // A long-term card sets the flag and clears any date; otherwise a recognised end date
            // replaces the date and turns long-term off, and no end date leaves both unchanged.
            if (idCardInfoResponseDto.isExpireDateLongTerm()) {
                checkLongTerm = true;
                cardExpireDate = null;
                updateLongTerm();
                updateCardExpireDate();
            } else {
                if (idCardInfoResponseDto.getValidEndDate() != null) {
                    checkLongTerm = false;
                    cardExpireDate = idCardInfoResponseDto.getValidEndDate();
                    updateLongTerm();
                    updateCardExpireDate();
                }
            }
            if (idCardInfoResponseDto.getName() != null && idCardInfoResponseDto.getName().length() > 0) {
                binding.name.setText(idCardInfoResponseDto.getName());
            }
        }
        if (uploadRearIdCardResponse != null && uploadRearIdCardResponse.getInfo() != null) {
            IdCardInfoResponseDto idCardInfoResponseDto = uploadRearIdCardResponse.getInfo();
            if (idCardInfoResponseDto.getIdNum() != null && idCardInfoResponseDto.getIdNum().length() > 0) {
                binding.cardNumber.setText(idCardInfoResponseDto.getIdNum());
            }
            if (idCardInfoResponseDto.isExpireDateLongTerm()) {
                checkLongTerm = true;
                cardExpireDate = null;
                updateLongTerm();
                updateCardExpireDate();
            } else {
                if (idCardInfoResponseDto.getValidEndDate() != null) {
                    checkLongTerm = false;
                    cardExpireDate = idCardInfoResponseDto.getValidEndDate();
                    updateLongTerm();
                    updateCardExpireDate();
                }
            }
            if (idCardInfoResponseDto.getName() != null && idCardInfoResponseDto.getName().length() > 0) {
                binding.name.setText(idCardInfoResponseDto.getName());
            }
        }
    }

    /**
     * Same flow as uploadFrontIdCard for the rear photo, sent with frontOrBack=false; success
     * fills uploadRearIdCardResponse.
     */
    private void uploadRearIdCard() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = compress(rearIdCard);
                if (bitmap == null) {
                    return;
                }
                UploadIdCardFileResponseDto tempResponse;
                try {
                    tempResponse = HttpUtil.postDto(HttpRequest.create()
                            .url("/dev-api/comm/common/uploadIDCardFile")
                            .excludeHeader("Authorization")
                            .part(new BitmapHttpPart("file", bitmap))
                            .param("frontOrBack", false)
                            .build(), UploadIdCardFileResponseDto.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    tempResponse = new UploadIdCardFileResponseDto(408, e.getMessage());
                }
                final UploadIdCardFileResponseDto response = tempResponse;
                DialogUtil.hide(IDCardActivity.this);
                // As with the front photo, the stored response changes only on a 200 that includes
                // recognised info.
                if (response != null && response.getCode() == 200) {
                    if (response.getInfo() != null) {
                        uploadRearIdCardResponse = response;
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(IDCardActivity.this, "上传成功", Toast.LENGTH_SHORT);
                                updateIdCard();
                                updateConfirmButtonStatus();
                            }
                        });
                    } else {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(IDCardActivity.this, response.getOcrText(), Toast.LENGTH_SHORT);
                            }
                        });
                    }
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(IDCardActivity.this, response != null ? response.getMsg() : "网络错误", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs only from the commit button, which checkDataValid enables only when long-term is on or
     * a date is set, so cardExpireDate is non-null in the date branch. Each failed check shows an
     * alert and stops before any request.
     */
    private void saveId() {

        if (! checkLongTerm) {
            Date now = new Date();
            // Example: a date 20 days ahead gives a difference of 1,728,000,000 ms, which is under
            // ONE_MONTH (2,592,000,000), so the second alert is shown; a date 31 days ahead passes
            // both checks.
            if (cardExpireDate.getTime() <= now.getTime()) {
                CustomAlertDialog.simpleAlert(this, "证件有效期不能选择小于当前日期");
                return;
            }
            if (cardExpireDate.getTime() -now.getTime() < ONE_MONTH) {
                CustomAlertDialog.simpleAlert(this, "证件有效期不能选择近1个月");
                return;
            }
        }
        String idCard = binding.cardNumber.getText().toString();

        // Number format is checked here on the typed text, since recognised numbers can be edited
        // before saving.
        if (! Utils.isIdCard(idCard)) {
            CustomAlertDialog.simpleAlert(this, "证件号码有误");
            return;
        }

        // Both uploads must have succeeded with recognised info, because the save request sends
        // their URLs and OCR text.
        if (uploadFrontIdCardResponse == null || uploadRearIdCardResponse == null) {
            CustomAlertDialog.simpleAlert(this, "请重新上传证件照片");
            return;
        }

        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // A long-term card is sent as 20990101, the same as the picker's upper bound; any
                // other date is sent as yyyyMMdd.
                String name = binding.name.getText().toString();
                String expireDate = null;
                if (checkLongTerm) {
                    expireDate = "20990101";
                } else {
                    expireDate = new SimpleDateFormat("yyyyMMdd").format(cardExpireDate);
                }
                // check id card
                String userId = null;
                // The user id comes from the global registration response when present, otherwise
                // from the global user response when a login response exists; if neither exists it
                // stays null.
                if (Global.registerResponseDto != null) {
                    userId = String.valueOf(Global.registerResponseDto.getId());
                } else if (Global.loginResponseDto != null) {
                    userId = String.valueOf(Global.getUserResponseDto.getId());
                } else if ("".length() > 0) {
                    userId = "";
                }
                // Asks whether this number is already registered; a null reply shows a network
                // error and stops, and a 200 reply with data true shows the server message and
                // stops without saving.
                CheckIdResponseDto responseDto = HttpUtil.getDto(HttpRequest.create()
                        .url("/dev-api/apiRegister/registerOpenAccount/isRegisterUser/" + idCard)
                        .excludeHeader("Authorization")
                        .build(), CheckIdResponseDto.class);
                if (responseDto == null) {
                    DialogUtil.hide(IDCardActivity.this);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(IDCardActivity.this, "网络错误", Toast.LENGTH_SHORT);
                        }
                    });
                    return;
                }
                if (responseDto.getCode() == 200 && responseDto.isData()){
                    DialogUtil.hide(IDCardActivity.this);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(IDCardActivity.this, responseDto.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                    return;
                }
                // Sends the typed number and name, both photo URLs and OCR texts, the user id and
                // the expiry value. The rear upload fills the Bock fields and the front upload
                // fills the Front fields.
                final Response<SaveIdResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/apiRegister/registerOpenAccount/setIdentityInfo")
                        .param("cardNumber", idCard)
                        .param("cardPicBockPath", uploadRearIdCardResponse.getUrl())
                        .param("cardPicFrontPath", uploadFrontIdCardResponse.getUrl())
                        .param("cardPicFrontOCRText", uploadFrontIdCardResponse.getOcrText())
                        .param("cardPicBockOCRText", uploadRearIdCardResponse.getOcrText())
                        .param("cardType", CardType.ID.getValue())
                        .param("name", name)
                        .excludeHeader("Authorization")
                        .param("userId", userId)
                        .param("validityCardTime", expireDate)
                        .build(), SaveIdResponseDto.class);
                DialogUtil.hide(IDCardActivity.this);
                // On 200 the saved data goes to Global for later screens, and bank-card binding
                // opens for a result so that its RESULT_OK can close this screen in
                // onActivityResult.
                if (response.getCode() == 200) {
                    Global.saveIdResponseDto = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(IDCardActivity.this, "保存成功", Toast.LENGTH_SHORT);
                            Intent intent = new Intent(IDCardActivity.this, BindBankActivity.class);
                            intent.putExtra("type", AddBankCardType.REGISTER_ADD);
                            startActivityForResult(intent, WAIT_RETURN);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(IDCardActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }
}
