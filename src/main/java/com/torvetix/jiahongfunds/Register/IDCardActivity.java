/*
 * Runs the identity step of registration: the user picks front and rear ID-card images, and each
 * image is uploaded for recognition. The recognised name, number and expiry are written back into
 * the form, and the commit button is enabled only once every field is set and both uploads have
 * succeeded. Saving checks the expiry and the card number, asks the server whether that number is
 * already registered, and otherwise posts the identity data. It then opens the bank-binding screen
 * for a result and finishes with RESULT_OK when that screen does. All form state lives in fields
 * shared between UI callbacks and network-thread runnables, and the network runnables hand their
 * results back through the UI executor.
 */
package com.torvetix.jiahongfunds.Register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.AddBankCardType;
import com.torvetix.jiahongfunds.Constant.CardType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.MainActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.date_picker.CustomDatePicker;
import com.torvetix.jiahongfunds.View.picture_selector.PictureBean;
import com.torvetix.jiahongfunds.View.picture_selector.PictureSelector;
import com.torvetix.jiahongfunds.databinding.ActivityIdCardBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.parts.BitmapHttpPart;
import com.dravaria.android.image_loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IDCardActivity extends AbstractBaseActivity<ActivityIdCardBinding> {

    /**
     * Thirty days in milliseconds: 30*24*60*60 = 2,592,000 still fits in an int, and multiplying
     * by the long 1000l gives 2,592,000,000 as a long; saveId rejects expiry dates closer than
     * this.
     */
    public static final long ONE_MONTH = 30 * 24 * 60 * 60 * 1000l;
    private static final int READ_ID_CARD = 0x1;
    private static final int WAIT_RETURN = 0x2;

    /**
     * Display format for the expiry field, which differs from the dotted pattern
     * IdCardInfoResponseDto uses to parse recognised dates.
     */
    private final SimpleDateFormat EXPIRE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Each response is set only after a 200 upload reply, and checkDataValid requires both; saveId
     * reads their URLs and OCR text.
     */
    private UploadIdCardFileResponseDto uploadFrontIdCardResponse;
    private UploadIdCardFileResponseDto uploadRearIdCardResponse;
    /**
     * Starts as ID so the type label and validation have a value before the user opens the type
     * sheet.
     */
    private CardType selectedCardType = CardType.ID;
    private Date cardExpireDate;

    private PictureBean frontIdCard;
    private PictureBean rearIdCard;

    /**
     * When true, the expiry date is not required or range-checked, and saveId sends a fixed
     * far-future value instead of cardExpireDate.
     */
    private boolean checkLongTerm = false;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The card images and the upload buttons open the same selectors, so tapping a preview
        // re-picks that side.
        binding.card1.setOnClickListener(view -> {
            selectFrontIdCard();
        });
        binding.card2.setOnClickListener(view -> {
            selectRearIdCard();
        });

        binding.uploadFrontIdcardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFrontIdCard();
            }
        });

        binding.uploadRearIdcardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRearIdCard();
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
            public void onClick(View view) {
                showCardTypeList();
            }
        });

        // Each of the three text watchers re-evaluates the commit button on every change,
        // including text set by updateIdCard and updateCardExpireDate.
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

        // Skipping opens the main screen and still reports RESULT_OK, so the caller treats this
        // step as finished.
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(IDCardActivity.this, MainActivity.class));
                setResult(RESULT_OK);
                finish();
            }
        });

        binding.cardExpireDate.setOnClickListener(v -> chooseExpireDate());

        String defaultName = "";
        String defaultCardNumber = "";
        String defaultCardExpireDate = "";

        binding.name.setText(defaultName);
        binding.cardNumber.setText(defaultCardNumber);
        // A default date is parsed only when one is given, and a parse failure is only logged,
        // leaving cardExpireDate null.
        if (defaultCardExpireDate.length() > 0) {
            try {
                cardExpireDate = new SimpleDateFormat("yyyy-MM-dd").parse(defaultCardExpireDate);
                updateCardExpireDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Toggling long-term does not clear cardExpireDate, so switching it off again falls back
        // to the previously chosen date.
        binding.longTerm.setOnClickListener(view -> {
            checkLongTerm = !checkLongTerm;
            updateLongTerm();
            updateConfirmButtonStatus();
        });
        // Syncs the checkbox icon, the type label and the button with the initial state before any
        // user input.
        updateLongTerm();
        updateCardType();
        updateConfirmButtonStatus();

    }

    private void updateLongTerm() {
        if (checkLongTerm) {
            binding.iconCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
        } else {
            binding.iconCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
        }
    }

    /**
     * Adds one sheet item per CardType value; choosing an item stores it and refreshes the label.
     */
    private void showCardTypeList() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (CardType cardType : CardType.values()) {
            dialog.addSheetItem(cardType.getName(), ActionSheetDialog.SheetItemColor.Black,
                    which -> {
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
     * Picking a date turns long-term off, because the two are alternative ways of satisfying the
     * expiry requirement.
     */
    private void chooseExpireDate() {
        CustomDatePicker customDatePicker = new CustomDatePicker(this,
                new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        cardExpireDate = new Date(timestamp);
                        checkLongTerm = false;
                        updateLongTerm();
                        updateCardExpireDate();
                    }
                },
                "1950-01-01", "2099-01-01");
        customDatePicker.setCanShowPreciseTime(false);
        // Opens the picker at a fixed starting position inside the allowed range.
        customDatePicker.show("2021-01-01");
    }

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
     * All six conditions must hold. Each image side needs both a selected picture and a stored
     * upload response, so after a failed upload the button stays disabled even though the preview
     * shows the image.
     */
    private boolean checkDataValid() {
        boolean hasName = binding.name.getText().toString().length() > 0;
        boolean hasCardNumber = binding.cardNumber.getText().toString().length() > 0;
        boolean hasCardExpireDate = checkLongTerm || (cardExpireDate != null);
        boolean hasCardType = (selectedCardType != null);
        boolean hasFrontIdCard = (frontIdCard != null) && (uploadFrontIdCardResponse != null);
        boolean hasRearIdCard = (rearIdCard != null) && (uploadRearIdCardResponse != null);

        return hasCardType && hasFrontIdCard && hasRearIdCard && hasName && hasCardNumber && hasCardExpireDate;
    }

    /**
     * Request code 0x01 marks the rear side and is matched in onActivityResult.
     */
    private void selectRearIdCard() {
        PictureSelector.create(IDCardActivity.this, 0x01)
                .selectPicture(true, 0, 0, 3, 2);
    }

    /**
     * Request code 0x15 marks the front side and is matched in onActivityResult.
     */
    private void selectFrontIdCard() {
        PictureSelector.create(IDCardActivity.this, 0x15)
                .selectPicture(true, 0, 0, 3, 2);
    }

    @Override
    protected Class<ActivityIdCardBinding> getBindingClass() {
        return ActivityIdCardBinding.class;
    }

    /**
     * Picture results arrive under "picture_result". A cropped image is shown by decoding its file
     * path, and an uncropped one by its URI; the upload then starts. A null Intent, as on cancel,
     * leaves the previous selection in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x15) {
            if (data != null) {
                frontIdCard = data.getParcelableExtra("picture_result");
                if (frontIdCard.isCut()) {
                    binding.card1.setImageBitmap(BitmapFactory.decodeFile(frontIdCard.getPath()));
                } else {
                    binding.card1.setImageURI(frontIdCard.getUri());
                }
                uploadFrontIdCard();
            }
        } else if (requestCode == 0x01) {
            if (data != null) {
                rearIdCard = data.getParcelableExtra("picture_result");
                if (rearIdCard.isCut()) {
                    binding.card2.setImageBitmap(BitmapFactory.decodeFile(rearIdCard.getPath()));
                } else {
                    binding.card2.setImageURI(rearIdCard.getUri());
                }
                uploadRearIdCard();
            }
        } else if (requestCode == WAIT_RETURN) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows a progress dialog, then on the network executor decodes the same source the preview
     * used (the file path if cropped, otherwise the URI's path). It compresses the bitmap and
     * posts it as a multipart "file" with frontOrBack=true and no Authorization header. The dialog
     * is hidden from the network thread before the result is examined.
     */
    private void uploadFrontIdCard() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                if (frontIdCard.isCut()) {
                    bitmap = BitmapFactory.decodeFile(frontIdCard.getPath());
                } else {
                    bitmap = BitmapFactory.decodeFile(frontIdCard.getUri().getPath());
                }
                bitmap = compress(bitmap);
                UploadIdCardFileResponseDto response = HttpUtil.postDto(HttpRequest.create()
                                .url("/dev-api/comm/common/uploadIDCardFile")
                                .excludeHeader("Authorization")
                                .part(new BitmapHttpPart("file", bitmap))
                                .param("frontOrBack", true)
                                .build(),
                        UploadIdCardFileResponseDto.class);
                DialogUtil.hide(IDCardActivity.this);
                // Only a 200 reply is kept. Success toasts, refills the form and re-checks the
                // button on the UI thread; failure toasts the server message, or a network-error
                // text when there was no response.
                if (response != null && response.getCode() == 200) {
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
                            ToastUtils.showToast(IDCardActivity.this, response != null ? response.getMsg() : "网络错误", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Null is passed through unchanged, so a failed decode never reaches ImageLoader.compress.
     */
    private Bitmap compress(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap = ImageLoader.compress(bitmap, 600, 400, 40);
        }
        return bitmap;
    }

    /**
     * Applies recognised data from the front response, then the rear one, so non-empty rear values
     * overwrite front values. If the front gives a name and number and the rear gives only an
     * expiry, all three end up filled. A long-term result sets the flag and clears the date; a
     * parsed end date clears the flag. When neither is present, the expiry state is left as it
     * was.
     */
    private void updateIdCard() {
        if (uploadFrontIdCardResponse != null && uploadFrontIdCardResponse.getInfo() != null) {
            IdCardInfoResponseDto info = uploadFrontIdCardResponse.getInfo();
            if (info.getIdNum() != null && info.getIdNum().length() > 0) {
                binding.cardNumber.setText(info.getIdNum());
            }
            if (info.isExpireDateLongTerm()) {
                checkLongTerm = true;
                cardExpireDate = null;
                updateLongTerm();
                updateCardExpireDate();
            } else if (info.getValidEndDate() != null) {
                checkLongTerm = false;
                cardExpireDate = info.getValidEndDate();
                updateLongTerm();
                updateCardExpireDate();
            }
            if (info.getName() != null && info.getName().length() > 0) {
                binding.name.setText(info.getName());
            }
        }
        if (uploadRearIdCardResponse != null && uploadRearIdCardResponse.getInfo() != null) {
            IdCardInfoResponseDto info = uploadRearIdCardResponse.getInfo();
            if (info.getIdNum() != null && info.getIdNum().length() > 0) {
                binding.cardNumber.setText(info.getIdNum());
            }
            if (info.isExpireDateLongTerm()) {
                checkLongTerm = true;
                cardExpireDate = null;
                updateLongTerm();
                updateCardExpireDate();
            } else if (info.getValidEndDate() != null) {
                checkLongTerm = false;
                cardExpireDate = info.getValidEndDate();
                updateLongTerm();
                updateCardExpireDate();
            }
            if (info.getName() != null && info.getName().length() > 0) {
                binding.name.setText(info.getName());
            }
        }
    }

    /**
     * Same flow as uploadFrontIdCard, but for the rear picture with frontOrBack=false, and a
     * success stores uploadRearIdCardResponse.
     */
    private void uploadRearIdCard() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                if (rearIdCard.isCut()) {
                    bitmap = BitmapFactory.decodeFile(rearIdCard.getPath());
                } else {
                    bitmap = BitmapFactory.decodeFile(rearIdCard.getUri().getPath());
                }
                bitmap = compress(bitmap);
                UploadIdCardFileResponseDto response = HttpUtil.postDto(
                        HttpRequest.create()
                                .url("/dev-api/comm/common/uploadIDCardFile")
                                .excludeHeader("Authorization")
                                .part(new BitmapHttpPart("file", bitmap))
                                .param("frontOrBack", false)
                                .build(),
                        UploadIdCardFileResponseDto.class
                );
                DialogUtil.hide(IDCardActivity.this);
                if (response != null && response.getCode() == 200) {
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
                            ToastUtils.showToast(IDCardActivity.this, response != null ? response.getMsg() : "网络错误", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Validates on the UI thread first, and only then does network work. It relies on the commit
     * button's enabled state to guarantee that a date exists whenever long-term is off.
     */
    private void saveId() {
        if (!checkLongTerm) {
            Date date = new Date();
            // Example: an expiry 20 days away passes the first test but is under ONE_MONTH, so it
            // is rejected; one 40 days away passes both.
            if (cardExpireDate.getTime() <= date.getTime()) {
                CustomAlertDialog.simpleAlert(this,
                        "证件有效期不能选择小于当前日期");
                return;
            } else if (cardExpireDate.getTime() - date.getTime() < ONE_MONTH) {
                CustomAlertDialog.simpleAlert(this,
                        "证件有效期不能选择近1个月");
                return;
            }
        }
        final String cardNumber = binding.cardNumber.getText().toString();
        // The number is checked with Utils.isIdCard before any request is made.
        if (!Utils.isIdCard(cardNumber)) {
            CustomAlertDialog.simpleAlert(this, "证件号码有误");
            return;
        }

        DialogUtil.show(IDCardActivity.this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // The name and the expiry string are read inside the network runnable. Long-term
                // maps to a fixed value, and a real date is sent in compact yyyyMMdd form.
                final String name = binding.name.getText().toString();
                final String cardExpireDateStr;
                if (checkLongTerm) {
                    cardExpireDateStr = "20990101";
                } else {
                    cardExpireDateStr = new SimpleDateFormat("yyyyMMdd").format(cardExpireDate);
                }
                // The user id comes from the registration result first, then from the login
                // result; otherwise it is taken from uid only when uid has text, and stays null if
                // not.
                String userId = null;
                if (Global.registerResponseDto != null) {
                    userId = String.valueOf(Global.registerResponseDto.getId());
                } else if (Global.loginResponseDto != null) {
                    userId = String.valueOf(Global.loginResponseDto.getId());
                } else {
                    String uid = "";
                    if (uid.length() > 0) {
                        userId = uid;
                    }
                }
                // Asks whether this card number is already registered, sending the number as a
                // path segment.
                CheckIdResponseDto responseDto = HttpUtil.getDto(
                        HttpRequest.create()
                                .url("/dev-api/apiRegister/registerOpenAccount/isRegisterUser/"
                                        + cardNumber)
                                .excludeHeader("Authorization")
                                .build(),
                        CheckIdResponseDto.class);
                // With no response at all, the dialog is hidden, a network-error toast is shown
                // and saving stops.
                if (responseDto == null) {
                    DialogUtil.hide(IDCardActivity.this);
                    Executors.getInstance().ui(() -> ToastUtils.showToast(IDCardActivity.this, "网络错误", Toast.LENGTH_SHORT));
                    return;
                }
                // A 200 reply with data true means the number is already registered, so the server
                // message is shown and nothing is saved. Any other code, or false, falls through
                // to the save.
                if (responseDto.getCode() == 200 && responseDto.isData()) {
                    DialogUtil.hide(IDCardActivity.this);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(IDCardActivity.this, responseDto.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                } else {
                    // Posts the identity data, including both uploaded image URLs and their OCR
                    // texts, with no Authorization header.
                    Response<SaveIdResponseDto> response = HttpUtil.post(
                            HttpRequest.create()
                                    .url("/dev-api/apiRegister/registerOpenAccount/setIdentityInfo")
                                    .param("cardNumber", cardNumber)
                                    .param("cardPicFrontPath", uploadFrontIdCardResponse.getUrl())
                                    .param("cardPicBockPath", uploadRearIdCardResponse.getUrl())
                                    .param("cardPicFrontOCRText", uploadFrontIdCardResponse.getOcrText())
                                    .param("cardPicBockOCRText", uploadRearIdCardResponse.getOcrText())
                                    .param("cardType", CardType.ID.getValue())
                                    .param("name", name)
                                    .excludeHeader("Authorization")
                                    .param("userId", userId)
                                    .param("validityCardTime", cardExpireDateStr)
                                    .build(),
                            SaveIdResponseDto.class
                    );
                    DialogUtil.hide(IDCardActivity.this);
                    // On 200 the saved data is kept in Global. The bank-binding screen then opens
                    // in REGISTER_ADD mode under WAIT_RETURN, and its result is handled in
                    // onActivityResult.
                    if (response.getCode() == 200) {
                        Global.saveIdResponseDto = response.getData();
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(IDCardActivity.this, "保存成功", Toast.LENGTH_SHORT);
                                Intent intent = new Intent(IDCardActivity.this, BindBankActivity.class);
                                intent.putExtra("type", AddBankCardType.REGISTER_ADD);
                                IDCardActivity.this.startActivityForResult(intent, WAIT_RETURN);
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

            }
        });
    }

}
