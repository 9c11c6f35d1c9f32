/*
 * Collects identity, contact and address details for an extra person tied to an account
 * registration and posts them to the server. Each input's listener stores its value in a field or
 * view and then calls updateConfirmButtonStatus. That method enables the commit button only when
 * checkDataValid finds every required field set. On commit, savePerson checks formats and the ID
 * expiry window on the UI thread, then sends the form from the network executor. A 200 reply is
 * stored in a Global field chosen by the person type, and the activity returns RESULT_OK and
 * closes; any other code shows the server message instead.
 */
package com.torvetix.jiahongfunds.Register.OtherPerson;

import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.CardType;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Constant.Gender;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.city_picker.CityPicker;
import com.torvetix.jiahongfunds.View.date_picker.CustomDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityOtherMsgBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The generic parameter ties the activity to ActivityOtherMsgBinding through getBindingClass; the
 * inherited binding field is what every handler below reads and writes.
 */
public class SaveOtherPeopleActivity extends AbstractBaseActivity<ActivityOtherMsgBinding> {
    /**
     * Thirty days in milliseconds: 1000 × 60 × 60 × 24 × 30 = 2,592,000,000. This is beyond the
     * int range, which is why the product starts from long literals. savePerson rejects expiry
     * dates closer than this.
     */
    public static final long ONE_MONTH = 1000L * 60L * 60L * 24 * 30;
    /**
     * Comes from the intent extra. "controller" picks the control title and is sent as personType
     * 1; any other value is sent as 2 and its reply is stored as the benefit response.
     */
    private String otherPersonType;
    /**
     * When true, no expiry date is required and savePerson sends a fixed validity date instead of
     * expireDate.
     */
    private boolean checkLongTerm = false;
    /**
     * Null until a date is picked. savePerson reads it only when checkLongTerm is false, and the
     * commit button is enabled only while one of the two is set.
     */
    private Date expireDate;
    private Date birthDate;
    private Gender gender;
    private DictItem selectedJob;
    private DictItem selectedTaxType;
    /**
     * Defaults to the ID card type, so the card-type label has text before the user opens the
     * sheet.
     */
    private CardType selectedCardType = CardType.ID;


    /**
     * The three levels returned together by CityPicker. checkDataValid needs all three, and
     * savePerson sends their ids as province, city and area.
     */
    private CityResponseDto selectedProvince;
    private CityResponseDto selectedCity;
    private CityResponseDto selectedTown;
    private List<DictItem> jobResponse;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otherPersonType = getIntent().getStringExtra("otherPersonType");
        // A missing extra falls back to "none", which shows the generic new-person title and is
        // later sent as personType 2.
        if (otherPersonType == null) {
            otherPersonType = "none";
        }
        if (otherPersonType != null) {
            if (otherPersonType.contentEquals("controller")) {
                binding.activityCommonToolbar.toolbarCommonTitleTextView.setText("账户实际控制（他人）");
            } else if (otherPersonType.contentEquals("none")) {
                binding.activityCommonToolbar.toolbarCommonTitleTextView.setText("新增人员信息");
            } else if (otherPersonType.contentEquals("beneficiary")) {
                binding.activityCommonToolbar.toolbarCommonTitleTextView.setText("账户实际受益（他人）");
            }
        } else {
            binding.activityCommonToolbar.toolbarCommonTitleTextView.setText("新增人员信息");
        }
        binding.selectCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog dialog = new ActionSheetDialog(SaveOtherPeopleActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true);
                // Adds one sheet item per CardType constant. Each lambda captures its own
                // constant, so the tapped item sets selectedCardType and refreshes the label.
                for (CardType cardType : CardType.values()) {
                    dialog.addSheetItem(cardType.getName(), ActionSheetDialog.SheetItemColor.Black, which -> {
                        selectedCardType = cardType;
                        updateCardType();
                    });
                }
                dialog.show();
            }
        });
        // Each text watcher re-runs the validity check on every edit, so the commit button follows
        // the form state as the user types.
        binding.name.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });
        binding.cardNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });
        binding.selectExpireDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseExpireDate();
            }
        });


        binding.longTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning long-term on can satisfy the expiry requirement by itself, so the
                // checkbox icon and the button state are both refreshed.
                checkLongTerm = !checkLongTerm;
                updateLongTerm();
                updateConfirmButtonStatus();
            }
        });
        binding.selectBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBirthDate();
            }
        });
        binding.selectGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers exactly two choices. Each sets the label and the gender field, whose
                // value savePerson sends.
                new ActionSheetDialog(SaveOtherPeopleActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(Gender.Male.getLabel(), ActionSheetDialog.SheetItemColor.Black, which -> {
                            binding.gender.setText(Gender.Male.getLabel());
                            gender = Gender.Male;
                            updateConfirmButtonStatus();
                        }).addSheetItem(Gender.Female.getLabel(), ActionSheetDialog.SheetItemColor.Black, which -> {
                    binding.gender.setText(Gender.Female.getLabel());
                    gender = Gender.Female;
                    updateConfirmButtonStatus();
                }).show();
            }
        });


        binding.selectJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DictionaryUtil shows the job dictionary. onSuccess stores the chosen item, whose
                // value is later sent as occupation; onFailed only shows the message in a toast.
                DictionaryUtil.getInstance().choose(SaveOtherPeopleActivity.this, DictType.Job, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        selectedJob = dict;
                        binding.job.setText(dict.getLabel());
                        updateConfirmButtonStatus();
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(SaveOtherPeopleActivity.this, message);
                    }
                });
            }
        });
        binding.selectTaxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tax type is stored and displayed, but checkDataValid does not require it and
                // savePerson does not send it.
                DictionaryUtil.getInstance().choose(SaveOtherPeopleActivity.this, DictType.TaxType, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        selectedTaxType = dict;
                        binding.taxPay.setText(dict.getLabel());
                        updateConfirmButtonStatus();
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(SaveOtherPeopleActivity.this, message);
                    }
                });
            }
        });
        binding.phone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });
        binding.email.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });
        binding.residenceDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });
        binding.postcode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePerson();
            }
        });
        binding.selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity();
            }
        });
        // These clears run after every watcher is attached, so they pass through the watchers and
        // the commit button starts disabled.
        binding.name.setText("");
        binding.email.setText("");
        binding.cardNumber.setText("");
        binding.phone.setText("");
        binding.residenceDetail.setText("");
        binding.postcode.setText("");
        // Fills the card-type label from the default and draws the long-term box in its unchecked
        // state.
        updateCardType();
        updateLongTerm();
    }

    private void updateCardType() {
        // Shows an empty label if no card type is set.
        binding.cardType.setText(selectedCardType != null ? selectedCardType.getName() : "");
    }

    private void updateLongTerm() {
        if (checkLongTerm) {
            binding.iconCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
        } else {
            binding.iconCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
        }
    }

    private void chooseCity() {
        new CityPicker(this).builder().setOnCitySelectedListener(new CityPicker.OnCitySelectedListener() {
            @Override
            public void onCitySelected(CityResponseDto province, CityResponseDto city, CityResponseDto town) {
                selectedProvince = province;
                selectedCity = city;
                selectedTown = town;
                // The three names are joined with single spaces; province A, city B and town C
                // display as "A B C".
                binding.city.setText(String.format("%s %s %s", province.getName(), city.getName(), town.getName()));
                updateConfirmButtonStatus();
            }
        }).show();
    }

    private void savePerson() {
        String cardNumber = binding.cardNumber.getText().toString();
        String phone = binding.phone.getText().toString();
        String email = binding.email.getText().toString();
        String postcode = binding.postcode.getText().toString();
        // Checks run in a fixed order: card number, phone, email, postcode. The first failure
        // shows an alert and stops, so only one error is reported per tap.
        if (!Utils.isIdCard(cardNumber)) {
            CustomAlertDialog.simpleAlert(this, "证件号码格式错误");
            return;
        }
        if (!Utils.isPhone(phone)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }
        if (!Utils.isEmail(email)) {
            CustomAlertDialog.simpleAlert(this, "邮箱格式错误");
            return;
        }
        if (!Utils.isPostcode(postcode)) {
            CustomAlertDialog.simpleAlert(this, "邮编格式错误");
            return;
        }
        // The expiry window applies only without long-term. A past or current expiry fails the
        // first check. An expiry 20 days ahead leaves about 1,728,000,000 ms, which is below
        // ONE_MONTH, so it is rejected.
        if (!checkLongTerm) {
            Date now = new Date();
            if (expireDate.getTime() <= now.getTime()) {
                CustomAlertDialog.simpleAlert(this, "证件有效期不能选择小于当前日期");
                return;
            }
            long betweenTime = (expireDate.getTime() - now.getTime());
            if (betweenTime < ONE_MONTH) {
                CustomAlertDialog.simpleAlert(this, "证件有效期不能选择近1个月");
                return;
            }
        }

        // The progress dialog opens before the background work and is hidden once HttpUtil.post
        // returns, on both the success and the error path.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                // userId comes from the registration response when there is one, otherwise from
                // the user response when a login response exists. If neither applies it stays null
                // and is passed as personId.
                if(Global.registerResponseDto != null){
                    userId = String.valueOf(Global.registerResponseDto.getId());
                }else if(Global.loginResponseDto!= null){
                    userId = String.valueOf(Global.getUserResponseDto.getId());
                }else if("".length() > 0){
                    userId = "";
                }
                // The request is sent without the Authorization header, and both dates use the
                // yyyy-MM-dd format. The selection fields are dereferenced directly, relying on
                // the same fields checkDataValid required before commit was enabled. With
                // long-term on, cardValidityTime is a fixed date rather than expireDate.
                Response<SaveOtherPersonResponseDto> response = HttpUtil.post(HttpRequest.create()
                                .url("/dev-api/apiRegister/registerOpenAccount/saveAccountPersonOthers")
                                .excludeHeader("Authorization")
                                .param("address", binding.residenceDetail.getText().toString())
                                .param("area", String.valueOf(selectedTown.getId()))
                                .param("birthday", new SimpleDateFormat("yyyy-MM-dd").format(birthDate))
                                .param("cardNum", cardNumber)
                                .param("cardType", selectedCardType.getValue())
                                .param("cardValidityTime", !checkLongTerm && expireDate != null ? new SimpleDateFormat("yyyy-MM-dd").format(expireDate) : "2099-01-01")
                                .param("cardValidityType", "1")
                                .param("city", String.valueOf(selectedCity.getId()))
                                .param("email", email)
                                .param("gender", gender.getValue())
                                .param("name", binding.name.getText().toString())
                                .param("nationality", "中国")
                                .param("occupation", selectedJob.getValue())
                                .param("personId", userId)
                                .param("personType",  String.valueOf(otherPersonType.contentEquals("controller") ? 1 : 2))
                                .param("phone", phone)
                                .param("postcode", postcode)
                                .param("province", String.valueOf(selectedProvince.getId()))
                        .build(), SaveOtherPersonResponseDto.class);
                DialogUtil.hide(SaveOtherPeopleActivity.this);
                // Only code 200 counts as success. Controller replies go to
                // otherControlPersonResponse, and replies for every other type go to
                // otherBenefitPersonResponse.
                if (response.getCode() == 200) {

                    if (otherPersonType.contentEquals("controller")) {
                        Global.otherControlPersonResponse = response.getData();
                    } else  {
                        Global.otherBenefitPersonResponse = response.getData();
                    }
                    // setResult and finish are posted to the UI executor because this code runs on
                    // the network executor.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });


                } else {

                    // Failure keeps the form open and shows the server's message, so the user can
                    // correct it and tap commit again.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                           ToastUtils.showToast(SaveOtherPeopleActivity.this,response.getMsg(),0);
                        }
                    });

                }

            }
        });
    }

    private void chooseExpireDate() {

        // Picking a date always clears long-term, so an explicit expiry replaces the checkbox
        // choice. The picker shows dates only, within fixed bounds.
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {

            @Override
            public void onTimeSelected(long timestamp) {
                expireDate = new Date(timestamp);
                binding.selectExpireDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(expireDate));
                checkLongTerm = false;
                updateLongTerm();
                updateConfirmButtonStatus();
            }
        }, "1950-01-01", "2099-01-01");

        datePicker.setCanShowPreciseTime(false);
        datePicker.show("2021-01-01");

    }

    private void chooseBirthDate() {
        // Uses the same date-only picker and bounds as the expiry date. It only stores and shows
        // birthDate, which savePerson formats as yyyy-MM-dd.
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {

            @Override
            public void onTimeSelected(long timestamp) {
                birthDate = new Date(timestamp);
                binding.birthDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(birthDate));
                updateConfirmButtonStatus();
            }
        }, "1950-01-01", "2099-01-01");

        datePicker.setCanShowPreciseTime(false);
        datePicker.show("2021-01-01");
    }

    private void updateConfirmButtonStatus() {
        // An invalid form gets half opacity as well as being disabled, so the blocked state is
        // visible.
        if (checkDataValid()) {
            binding.commitBtn.setAlpha(1.0f);
            binding.commitBtn.setEnabled(true);
        } else {
            binding.commitBtn.setAlpha(0.5f);
            binding.commitBtn.setEnabled(false);
        }
    }

    /**
     * Text fields need only a non-zero length here, because their formats are checked later in
     * savePerson. Selections must be non-null. The expiry passes when long-term is on or a date
     * has been picked.
     */
    private boolean checkDataValid() {
        boolean name = binding.name.getText().toString().length() > 0;
        boolean cardNumber = binding.cardNumber.getText().toString().length() > 0;
        boolean expireDate = checkLongTerm || this.expireDate != null;
        boolean birthDate = this.birthDate != null;
        boolean gender = this.gender != null;
        boolean job = this.selectedJob != null;
        boolean phone = binding.phone.getText().toString().length() > 0;
        boolean email = binding.email.getText().toString().length() > 0;
        // Tax type is not required
        boolean taxType = true;
        boolean city = this.selectedProvince != null && selectedCity != null && selectedTown != null;
        boolean residenceDetail = binding.residenceDetail.getText().toString().length() > 0;
        boolean postcode = binding.postcode.getText().toString().length() > 0;
        boolean cardType = this.selectedCardType != null;
        return cardType && name && birthDate && expireDate && gender && cardNumber && job && city && residenceDetail && phone && taxType && email && postcode;
    }

    @Override
    protected Class<ActivityOtherMsgBinding> getBindingClass() {
        return ActivityOtherMsgBinding.class;
    }
}
