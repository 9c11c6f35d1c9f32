/*
 * Lets the user edit identity-card details: name, card number, card type, an expiry date or a
 * long-term flag, and front and rear card photos. Tapping a photo slot checks permissions, then
 * offers camera or gallery capture through PictureSelector with a 3:2 crop, and onActivityResult
 * decodes the cropped file into a bitmap. Each bitmap is compressed and uploaded on a network
 * thread; a successful response is stored, and its recognised fields are copied into the form on
 * the UI thread. Changes to text fields, photos or the long-term flag recompute whether the commit
 * button is enabled, and saveId checks the expiry and number before posting the edited details.
 */
package com.torvetix.jiahongfunds.User.Account.EditIdCard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.CardType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardInfoResponseDto;
import com.torvetix.jiahongfunds.Register.IdCard.SaveIdResponseDto;
import com.torvetix.jiahongfunds.Register.IdCard.UploadIdCardFileResponseDto;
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
import com.torvetix.jiahongfunds.databinding.ActivityEditIdCardBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.yalantis.ucrop.UCrop;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.parts.BitmapHttpPart;
import com.dravaria.android.image_loader.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Gets its view binding from getBindingClass; the state fields below are written by UI callbacks
 * and upload threads and read together by checkDataValid and saveId.
 */
public class EditIDCardActivity extends AbstractBaseActivity<ActivityEditIdCardBinding> {

    /**
     * Request codes passed to forResult and matched in onActivityResult; all four codes here
     * differ, so each callback reaches exactly one branch.
     */
    private static final int FRONT_ID_CARD = 2; // 正面
    private static final int REAR_ID_CARD = 1; // 反面
    /**
     * Permission request codes given to PermissionUtils and matched in onRequestPermissionsResult
     * to reopen the matching picker.
     */
    private static final int REAR_ID_CARD_PERMISSION = 3;
    private static final int FRONT_ID_CARD_PERMISSION = 4;

    /**
     * Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. The 30L makes the
     * product long arithmetic, since it exceeds the int maximum of 2,147,483,647.
     */
    public static final long ONE_MONTH = 30L * 24 * 60 * 60 * 1000;

    /**
     * Display format for the expiry field, e.g. 2030-12-31; the value sent to the server uses a
     * separate yyyyMMdd format.
     */
    private final SimpleDateFormat EXPIRE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Defaults to ID, so the card-type check in checkDataValid passes before the type sheet is
     * ever opened.
     */
    private CardType selectedCardType = CardType.ID;

    /**
     * Null means no concrete expiry; with checkLongTerm true the form still counts as valid.
     */
    private Date cardExpireDate;

    /**
     * Decoded cropped photos; both must be non-null for the commit button to enable, and each is
     * the bitmap compressed and uploaded.
     */
    private Bitmap frontIdCard;
    private Bitmap rearIdCard;

    /**
     * When true, checkDataValid and saveId ignore the expiry date and saveId sends a fixed
     * far-future date instead.
     */
    private boolean checkLongTerm = false;

    /**
     * Last successful upload responses, kept so updateIdCard can re-apply recognised data from
     * both sides after either upload finishes.
     */
    private UploadIdCardFileResponseDto uploadRearIdCardResponse;
    private UploadIdCardFileResponseDto uploadFrontIdCardResponse;

    /**
     * Picker style and crop options, built once at the end of onCreate and reused by every camera
     * or gallery request.
     */
    private PictureSelectorUIStyle pictureSelectorUIStyle;
    private UCrop.Options uCropOptions;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tapping either the photo itself or its upload button takes the same
        // permission-then-picker path.
        binding.card1.setOnClickListener(v -> checkSelectFrontIdCardPermission());
        binding.card2.setOnClickListener(v -> checkSelectRearIdCardPermission());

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
            public void onClick(View v) {
                saveId();
            }
        });
        binding.selectCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardTypeList();
            }
        });
        // Each text watcher recomputes the button state on every edit, including programmatic
        // setText from the prefill and from upload recognition.
        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.cardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.cardExpireDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.cardExpireDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseExpireDate();
            }
        });

        // Prefills from the globally held user profile when present; setText here also fires the
        // watchers registered above.
        if (Global.getUserResponseDto != null){
            binding.name.setText(Global.getUserResponseDto.getName());
            binding.cardNumber.setText( Global.getUserResponseDto.getIdCard());
            try {
                // The stored value is formatted to text and parsed as yyyyMMdd, so 20301231
                // becomes 31 Dec 2030; on a parse failure the stack trace is printed and the date
                // stays null.
                cardExpireDate = new SimpleDateFormat( "yyyyMMdd").parse( String.format("%s", Global.getUserResponseDto.getValidityCardTime()));
                updateCardExpireDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Toggling flips the flag and refreshes the checkbox icon and button; the stored date is
        // kept, but checkDataValid and saveId ignore it while the flag is set.
        binding.longTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLongTerm = !checkLongTerm;
                updateLongTerm();
                updateConfirmButtonStatus();
            }
        });
        // Initial sync of checkbox, type label and button; the button starts disabled because no
        // photos exist yet.
        updateLongTerm();
        updateCardType();
        updateConfirmButtonStatus();

        // Crop results are capped at 300 × 200 pixels with a 3:2 ratio, matching cropImageWideHigh
        // and withAspectRatio in the picker calls.
        uCropOptions = new UCrop.Options();
        uCropOptions.withMaxResultSize(300, 200);
        uCropOptions.withAspectRatio(3, 2);
        uCropOptions.setCropFrameColor(ContextCompat.getColor(this, R.color.crop_color));
        uCropOptions.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(R.dimen.crop_frame_width));
        uCropOptions.setCropGridColor(ContextCompat.getColor(this, R.color.crop_color));
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setHideBottomControls(true);
        pictureSelectorUIStyle = PictureSelectorUIStyle.ofNewStyle();
    }

    /**
     * Only swaps the checkbox image; callers refresh the button themselves where validity may
     * change.
     */
    private void updateLongTerm() {
        if (checkLongTerm) {
            binding.iconCheckBox.setImageResource(R.mipmap.icon_checkbox_on);

        } else {
            binding.iconCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
        }
    }

    /**
     * Adds one sheet item per CardType constant in declaration order; choosing one stores that
     * constant and refreshes the label.
     */
    private void showCardTypeList() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (CardType cardType : CardType.values()) {
            dialog.addSheetItem(cardType.getName(), ActionSheetDialog.SheetItemColor.Black, which -> {
                selectedCardType = cardType;
                updateCardType();
            });
        }
        dialog.show();
    }

    private void updateCardType() {
        binding.selectCardType.setText(selectedCardType != null ? selectedCardType.getName() : "");
    }

    /**
     * Opens a date picker bounded by 1950-01-01 and 2099-01-01, starting at 2021-01-01 with time
     * hidden; picking a date clears the long-term flag so the chosen date takes effect.
     */
    private void chooseExpireDate() {
        CustomDatePicker picker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                cardExpireDate = new Date(timestamp);
                checkLongTerm = false;
                updateLongTerm();
                // Setting the field's text fires its TextWatcher, which is how the button state
                // gets recomputed after a pick.
                updateCardExpireDate();
            }
        }, "1950-01-01", "2099-01-01");
        // 不显示时和分
        picker.setCanShowPreciseTime(false);
        // 显示
        picker.show("2021-01-01");
    }

    /**
     * Shows empty text when no date is held, e.g. after long-term recognition.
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
     * All six conditions must hold; expiry passes with either the long-term flag or a concrete
     * date, so a long-term card with a null date is valid. Only presence is checked here; the date
     * range and number format are checked later in saveId.
     */
    private boolean checkDataValid() {
        boolean checkCardType = selectedCardType != null;
        boolean checkFrontIdCard = frontIdCard != null;
        boolean checkRearIdCard = rearIdCard != null;
        boolean checkName = binding.name.getText().toString().length() > 0;
        boolean checkCardNumber = binding.cardNumber.getText().toString().length() > 0;
        boolean checkCardExpireDate = checkLongTerm || cardExpireDate != null;

        return checkCardType
                && checkFrontIdCard
                && checkRearIdCard
                && checkName
                && checkCardNumber
                && checkCardExpireDate;
    }

    /**
     * Asks for storage and camera permissions under REAR_ID_CARD_PERMISSION; when
     * checkPermissionFirst returns true the sheet opens at once, and the rear branch of
     * onRequestPermissionsResult also opens it once all are granted.
     */
    private void checkSelectRearIdCardPermission() {
        String[] permissions = new String[]
                {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        boolean canOpen = PermissionUtils.checkPermissionFirst(this, REAR_ID_CARD_PERMISSION, permissions);
        if (canOpen) {
            selectRearIdCard();
        }
    }

    /**
     * Same flow for the front side under FRONT_ID_CARD_PERMISSION.
     */
    private void checkSelectFrontIdCardPermission() {
        String[] permissions = new String[]
                {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        boolean canOpen = PermissionUtils.checkPermissionFirst(this, FRONT_ID_CARD_PERMISSION, permissions);
        if (canOpen) {
            selectFrontIdCard();
        }
    }

    /**
     * Offers camera or gallery capture of the rear side; both paths crop to 3:2 and report under
     * REAR_ID_CARD, with the gallery limited to one image returned directly and its camera entry
     * hidden.
     */
    private void selectRearIdCard() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> {
                    PictureSelector.create(EditIDCardActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .basicUCropConfig(uCropOptions)
                            .setPictureUIStyle(pictureSelectorUIStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true) // 是否显示裁切框界面
                            .cropImageWideHigh(300, 200) // 设置3比2的比例
                            .withAspectRatio(3, 2)
                            .forResult(REAR_ID_CARD);
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black, which ->
                        PictureSelector.create(EditIDCardActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .basicUCropConfig(uCropOptions)
                                .setPictureUIStyle(pictureSelectorUIStyle)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isEnableCrop(true) // 是否显示裁切框界面
                                .cropImageWideHigh(300, 200) // 设置3比2的比例
                                .withAspectRatio(3, 2)
                                .selectionMode(1)// 单选
                                .isSingleDirectReturn(true)
                                .isCamera(false)
                                .forResult(REAR_ID_CARD))
                .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Mirror of selectRearIdCard for the front side, reporting under FRONT_ID_CARD.
     */
    private void selectFrontIdCard() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> {
                    PictureSelector.create(EditIDCardActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .basicUCropConfig(uCropOptions)
                            .setPictureUIStyle(pictureSelectorUIStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true) // 是否显示裁切框界面
                            .cropImageWideHigh(300, 200) // 设置3比2的比例
                            .withAspectRatio(3, 2)
                            .forResult(FRONT_ID_CARD);
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black, which ->
                        PictureSelector.create(EditIDCardActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .basicUCropConfig(uCropOptions)
                                .setPictureUIStyle(pictureSelectorUIStyle)
                                .isEnableCrop(true) // 是否显示裁切框界面
                                .imageEngine(GlideEngine.createGlideEngine())
                                .cropImageWideHigh(300, 200) // 设置3比2的比例
                                .withAspectRatio(3, 2)
                                .selectionMode(1)// 单选
                                .isSingleDirectReturn(true)
                                .isCamera(false)
                                .forResult(FRONT_ID_CARD))
                .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog dialog) {

                    }
                })
                .show();
    }

    @Override
    protected Class<ActivityEditIdCardBinding> getBindingClass() {
        return ActivityEditIdCardBinding.class;
    }

    /**
     * Any denied permission keeps the picker closed; a denied permission for which
     * shouldShowRequestPermissionRationale is false also produces a toast asking the user to
     * enable it manually. Other request codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == FRONT_ID_CARD_PERMISSION) {
            boolean allGranted = true;
            // grantResults is indexed by the permission's position, so one toast can appear per
            // such permission.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        ToastUtils.showToast(this, "请手动打开该应用需要的权限", 0);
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
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        ToastUtils.showToast(this, "请手动打开该应用需要的权限", 0);
                    }
                }
            }
            if (allGranted) {
                selectRearIdCard();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Takes the first selected item's cropped file; resultCode is not checked, and a null intent
     * ends the branch without touching the photo or uploading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FRONT_ID_CARD) { // 正面照片选择回调
            if (data != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // With an empty result list the previous bitmap, possibly null, is shown and
                // uploaded again.
                if (result != null && result.size() > 0){
                    LocalMedia localMedia = result.get(0);
                    // getCutPath refers to the crop output because cropping is enabled in every
                    // picker path; decodeFile yields null for an unreadable file, which leaves the
                    // photo check failing.
                    frontIdCard = BitmapFactory.decodeFile(localMedia.getCutPath());
                }
                binding.card1.setImageBitmap(frontIdCard);
                uploadFrontIdCard();
            }
        } else if (requestCode == REAR_ID_CARD) { // 反面照片选择回调
            if (data != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0){
                    LocalMedia localMedia = result.get(0);
                    rearIdCard = BitmapFactory.decodeFile(localMedia.getCutPath());
                }
                binding.card2.setImageBitmap(rearIdCard);
                uploadRearIdCard();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the progress dialog, then on the network executor compresses and posts the front image
     * with frontOrBack=true and the Authorization header left out. A 200 code stores the response
     * and, on the UI thread, toasts, fills the form and refreshes the button; otherwise the server
     * message, or a network-error text when there is no response, is toasted.
     */
    private void uploadFrontIdCard() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = compress(frontIdCard);
                UploadIdCardFileResponseDto response = HttpUtil.postDto(HttpRequest.create()
                        .url("/dev-api/comm/common/uploadIDCardFile")
                        .excludeHeader("Authorization")
                        .part(new BitmapHttpPart("file", bitmap))
                        .param("frontOrBack", true)
                        .build(), UploadIdCardFileResponseDto.class);
                // The dialog is hidden on either outcome before the result is examined.
                DialogUtil.hide(EditIDCardActivity.this);
                if (response != null && response.getCode() == 200){
                    // Stored before the UI hop so updateIdCard sees it when the posted runnable
                    // runs.
                    uploadFrontIdCardResponse = response;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(EditIDCardActivity.this, "上传成功",0);
                            updateIdCard();
                            updateConfirmButtonStatus();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(EditIDCardActivity.this, response != null ? response.getMsg() : "网络错误",0);
                        }
                    });
                }
            }
        });
    }
    /**
     * Downscales via ImageLoader with arguments 600, 400 and 40; a null bitmap is returned
     * unchanged.
     */
    private Bitmap compress(Bitmap bitmap) {
        if (bitmap != null){
            return ImageLoader.compress(bitmap, 600,400,40);
        }
        return bitmap;
    }

    /**
     * Applies the front result, then the rear, so for any field both provide the rear value wins.
     * Both stored responses are re-applied on every upload, replacing edits made to these fields
     * since. Long-term recognition sets the flag and clears the date, a concrete end date clears
     * the flag, and empty names or numbers leave their fields untouched.
     */
    private void updateIdCard() {
        // 正面
        if (uploadFrontIdCardResponse != null && uploadFrontIdCardResponse.getInfo() != null){
            IdCardInfoResponseDto info = uploadFrontIdCardResponse.getInfo();
            if (info.getIdNum() != null && info.getIdNum().length() > 0){
                binding.cardNumber.setText(info.getIdNum());
            }
            if (info.isExpireDateLongTerm()){
                checkLongTerm = true;
                cardExpireDate = null;
                updateLongTerm();
                updateCardExpireDate();
            } else if (info.getValidEndDate() != null){
                checkLongTerm = false;
                cardExpireDate = info.getValidEndDate();
                updateLongTerm();
                updateCardExpireDate();
            }
            if (info.getName() != null && info.getName().length() > 0){
                binding.name.setText(info.getName());
            }
        }
        // 反面
        if (uploadRearIdCardResponse != null && uploadRearIdCardResponse.getInfo() != null){
            IdCardInfoResponseDto info = uploadRearIdCardResponse.getInfo();
            if (info.getIdNum() != null && info.getIdNum().length() > 0){
                binding.cardNumber.setText(info.getIdNum());
            }
            if (info.isExpireDateLongTerm()){
                checkLongTerm = true;
                cardExpireDate = null;
                updateLongTerm();
                updateCardExpireDate();
            } else if (info.getValidEndDate() != null){
                checkLongTerm = false;
                cardExpireDate = info.getValidEndDate();
                updateLongTerm();
                updateCardExpireDate();
            }
            if (info.getName() != null && info.getName().length() > 0){
                binding.name.setText(info.getName());
            }
        }
    }

    /**
     * Same as uploadFrontIdCard for the rear bitmap, with frontOrBack=false and the result stored
     * in uploadRearIdCardResponse.
     */
    private void uploadRearIdCard() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = compress(rearIdCard);
                UploadIdCardFileResponseDto response = HttpUtil.postDto(HttpRequest.create()
                        .url("/dev-api/comm/common/uploadIDCardFile")
                        .excludeHeader("Authorization")
                        .part(new BitmapHttpPart("file", bitmap))
                        .param("frontOrBack", false)
                        .build(), UploadIdCardFileResponseDto.class);
                DialogUtil.hide(EditIDCardActivity.this);
                if (response != null && response.getCode() == 200){
                    uploadRearIdCardResponse = response;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(EditIDCardActivity.this, "上传成功",0);
                            updateIdCard();
                            updateConfirmButtonStatus();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(EditIDCardActivity.this, response != null ? response.getMsg() : "网络错误",0);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reached from the commit button, whose enabled state requires either the long-term flag or a
     * non-null cardExpireDate, which the date checks below read when the flag is off.
     */
    private void saveId() {
        if (!checkLongTerm){
            Date now = new Date();
            // Example: with now on 1 Jan, an expiry of 11 Jan is 864,000,000 ms ahead, below
            // ONE_MONTH's 2,592,000,000, so the second alert shows; a date at or before now shows
            // the first.
            if (cardExpireDate.getTime() <= now.getTime()){
                CustomAlertDialog.simpleAlert(this, "证件有效期不能选择小于当前日期");
                return;
            } else if ( (cardExpireDate.getTime() - now.getTime()) < ONE_MONTH){
                CustomAlertDialog.simpleAlert(this, "证件有效期不能选择近1个月");
                return;
            }
        }
        // Read before the thread hop; Utils.isIdCard checks it whatever card type is selected.
        String cardNumber = binding.cardNumber.getText().toString();
        if (Utils.isIdCard(cardNumber) == false){
            CustomAlertDialog.simpleAlert(this, "证件号码有误");
            return;
        }
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                String name = binding.name.getText().toString();
                String date;
                // Long-term cards are sent as 20990101, the picker's upper bound; otherwise the
                // date goes out as yyyyMMdd, e.g. 20301231, the same form onCreate parses.
                if (checkLongTerm){
                    date = "20990101";
                } else {
                    date = new SimpleDateFormat( "yyyyMMdd").format(cardExpireDate);
                }
                // Posts the number, name and date; the selected card type is not among the
                // parameters.
                Response<SaveIdResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/api/personalCenter/modifyIdCard")
                        .param("idCard", cardNumber)
                        .param("name", name)
                        .param("validityCardTime", date)
                        .build(), SaveIdResponseDto.class);
                DialogUtil.hide(EditIDCardActivity.this);
                // A 200 code toasts success and the screen stays open; any other code toasts the
                // server's message.
                if (response.getCode() == 200){
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(EditIDCardActivity.this, "保存成功", 0);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(EditIDCardActivity.this, response.getMsg(), 0);
                        }
                    });
                }
            }
        });
    }
}
