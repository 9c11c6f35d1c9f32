/*
 * Collects a registering user's personal details and posts them to the save endpoint: identity
 * fields prefilled from Global.saveBankResponse, residence region, occupation, tax type, and who
 * controls and benefits from the account. Every picker callback and text watcher writes into this
 * activity's fields and then calls updateConfirmButtonStatus, which reruns checkDataValid so the
 * submit button is enabled only when all required values are present. Choosing another controller
 * or beneficiary fetches the user's saved other-person list on the network executor, stores it in
 * a field and shows it in an action sheet back on the UI thread. Adding such a person goes through
 * SaveOtherPeopleActivity under a request code. A successful save stores the response in Global
 * and opens RegisterSucceedActivity, whose OK result also finishes this screen with RESULT_OK.
 */
package com.torvetix.jiahongfunds.Register.PersonalInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.BeneficiaryType;
import com.torvetix.jiahongfunds.Constant.ControllerType;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Constant.TaxType;
import com.torvetix.jiahongfunds.MainActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.OtherPerson.SaveOtherPeopleActivity;
import com.torvetix.jiahongfunds.Register.RegisterSucceedActivity;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.city_picker.CityPicker;
import com.torvetix.jiahongfunds.View.date_picker.CustomDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityPersonalMsgBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PersonalMsgActivity extends AbstractBaseActivity<ActivityPersonalMsgBinding> {
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell the
     * success screen's result apart from the two add-person screens.
     */
    private final static int WAIT_RETURN = 1;
    private final static int ADD_OTHER_BENEFICIARY = 2;
    private final static int ADD_OTHER_CONTROLLER = 3;
    /**
     * Stays null until a birthday parses or a date is picked; checkDataValid treats null as
     * incomplete, so a failed parse keeps the submit button disabled.
     */
    private Date birthDate;
    /**
     * Province, city and town are always assigned together by chooseCity's callback, and
     * savePerson sends the id of each.
     */
    private CityResponseDto selectedProvince;
    private CityResponseDto selectedCity;
    private CityResponseDto selectedTown;
    /**
     * Null until an occupation is picked from the dictionary; its value is sent as the occupation
     * parameter.
     */
    private DictItem selectedJob;
    /**
     * Pre-selected so the tax row is filled on entry; the chooser only replaces it with an item
     * whose value equals TaxType.China's value.
     */
    private DictItem selectedTaxType = new DictItem("仅为中国税收居民", "0");
    /**
     * Both flags start true, so on entry the other-controller and other-beneficiary rows are
     * hidden and no other person is required.
     */
    private boolean controlBySelf = true;
    private boolean benefitSelf = true;

    /**
     * The list is fetched anew each time the chooser opens. The selected entry is kept when the
     * user toggles back to self, and it is reused if they switch to other again.
     */
    private List<GetOtherPeopleResponseDto> otherController;
    private GetOtherPeopleResponseDto selectedOtherController;

    /**
     * Kept separate from otherController even though both lists come from the same request.
     */
    private List<GetOtherPeopleResponseDto> otherBeneficiary;
    private GetOtherPeopleResponseDto selectedOtherBeneficiary;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each of the four toggle rows sets its flag first, then redraws the paired checkbox
        // icons, shows or hides the other-person row and rechecks the button. The flag must be set
        // first because the later calls read it.
        binding.controlBySelf.setOnClickListener((v) -> {
            controlBySelf = true;
            updateControlByCheckbox();
            updateOtherControllerLayout();
            updateConfirmButtonStatus();
        });

        binding.controlByOther.setOnClickListener((v) -> {
            controlBySelf = false;
            updateControlByCheckbox();
            updateOtherControllerLayout();
            updateConfirmButtonStatus();
        });

        binding.benefitSelf.setOnClickListener((v) -> {
            benefitSelf = true;
            updateBenefitByCheckbox();
            updateOtherBeneficiaryLayout();
            updateConfirmButtonStatus();
        });

        binding.benefitOther.setOnClickListener((v) -> {
            benefitSelf = false;
            updateBenefitByCheckbox();
            updateOtherBeneficiaryLayout();
            updateConfirmButtonStatus();
        });

        binding.chooseTaxType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DictionaryUtil.getInstance().choose(PersonalMsgActivity.this, DictType.TaxType, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        // Only the China tax type is accepted. Any other choice shows an alert and
                        // leaves selectedTaxType unchanged, so the button state stays as it was.
                        if (dict.getValue().equals(TaxType.China.getValue())) {
                            selectedTaxType = dict;
                            updateTaxType();
                            updateConfirmButtonStatus();
                            return;
                        }
                        CustomAlertDialog.simpleAlert(PersonalMsgActivity.this, "目前只支持中国税收居民");
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(PersonalMsgActivity.this, message);
                    }
                });
            }
        });

        binding.chooseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseCity();
            }
        });

        binding.chooseJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DictionaryUtil.getInstance().choose(PersonalMsgActivity.this, DictType.Job, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        // The chosen item is kept for submission, and its label is shown in the
                        // job view.
                        selectedJob = dict;
                        binding.job.setText(dict.getLabel());
                        updateConfirmButtonStatus();
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(PersonalMsgActivity.this, message);
                    }
                });
            }
        });

        // When an earlier step stored Global.saveBankResponse, the identity fields are filled from
        // it. Code sets these fields, not a picker or watcher.
        if (Global.saveBankResponse != null) {
            binding.realName.setText(Global.saveBankResponse.getName());

            try {
                // The birthday is parsed as an eight-digit year-month-day string. On a parse error
                // birthDate stays null and the form cannot be submitted.
                birthDate = new SimpleDateFormat("yyyyMMdd").parse(Global.saveBankResponse.getBirthday());
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.age.setText(String.valueOf(Global.saveBankResponse.getAge()));
            binding.nationality.setText(Global.saveBankResponse.getNationality());
            binding.idCard.setText(Global.saveBankResponse.getCardNumber());
            binding.phone.setText(Global.saveBankResponse.getPhone());
        } else {
            binding.realName.setText("");

            try {
                birthDate = new SimpleDateFormat("yyyyMMdd").parse("".substring(6, 14));
                // Subtracting two Date.getYear values cancels their shared 1900 offset, giving a
                // plain year difference that ignores month and day.
                binding.age.setText(String.valueOf(new Date().getYear() - birthDate.getYear()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.nationality.setText("中国");
            binding.idCard.setText("");
            binding.phone.setText("");
        }

        // The watchers on these four fields only recheck the button. They are added before the
        // setText("") calls further down, so those calls also run the check.
        binding.password.addTextChangedListener(new TextWatcher() {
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

        binding.password2.addTextChangedListener(new TextWatcher() {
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

        binding.residenceDetail.addTextChangedListener(new TextWatcher() {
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

        binding.phone.addTextChangedListener(new TextWatcher() {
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

        // savePerson reads the pickers' selections without null checks. It depends on this button
        // being enabled only while checkDataValid passes.
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePerson();
            }
        });

        // Clearing these fields after their watchers are attached fires each watcher once.
        binding.residenceDetail.setText("");
        binding.password.setText("");
        binding.password2.setText("");

        binding.addOtherController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOtherController();
            }
        });

        binding.addOtherBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOtherBeneficiary();
            }
        });

        binding.chooseOtherBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOtherBeneficiary();
            }
        });

        binding.chooseOtherController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOtherController();
            }
        });

        // Skipping opens MainActivity and finishes with RESULT_OK. That is the same result code
        // the success path forwards from onActivityResult.
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PersonalMsgActivity.this, MainActivity.class));
                setResult(RESULT_OK);
                finish();
            }
        });

        // Syncs every view with the field defaults once all listeners exist. It fills the tax
        // label and birthday text and sets the button state. It hides both other-person rows
        // because the self flags start true, and draws the checkbox pairs.
        updateTaxType();
        updateBirthDateView();
        updateConfirmButtonStatus();
        updateOtherControllerLayout();
        updateOtherBeneficiaryLayout();
        updateControlByCheckbox();
        updateBenefitByCheckbox();
    }

    /**
     * Mirrors selectedTaxType into its label view, blank when it is null.
     */
    private void updateTaxType() {
        if (selectedTaxType != null) {
            binding.taxType.setText(selectedTaxType.getLabel());
        } else {
            binding.taxType.setText("");
        }
    }

    /**
     * Two image views act as one radio pair, and exactly one of them shows the on icon, chosen by
     * benefitSelf.
     */
    private void updateBenefitByCheckbox() {
        if (benefitSelf) {
            binding.benefitSelfCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
            binding.benefitOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
        } else {
            binding.benefitSelfCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
            binding.benefitOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
        }
    }

    /**
     * Same radio-pair drawing as updateBenefitByCheckbox, driven by controlBySelf.
     */
    private void updateControlByCheckbox() {
        if (controlBySelf) {
            binding.controlBySelfCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
            binding.controlOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
        } else {
            binding.controlBySelfCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
            binding.controlOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from RegisterSucceedActivity is forwarded and closes this screen. The add-person
        // results only refresh the row's visibility and label; a newly added person appears the
        // next time a chooser opens, because each open re-fetches the list. Non-OK results and
        // other codes change nothing.
        switch (requestCode) {
            case WAIT_RETURN:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case ADD_OTHER_BENEFICIARY:
                if (resultCode == RESULT_OK) {
                    updateOtherBeneficiaryLayout();
                }
                break;
            case ADD_OTHER_CONTROLLER:
                if (resultCode == RESULT_OK) {
                    updateOtherControllerLayout();
                }
                break;
        }
    }


    /**
     * Shows a progress dialog, then sends the request on the network executor. userId comes from
     * registerResponseDto when set, otherwise from getUserResponseDto when loginResponseDto is
     * set. The list is stored in otherController before showOtherController is posted to the UI
     * thread, so the sheet reads the fresh data. A non-200 code shows the server message as a
     * toast instead.
     */
    private void getOtherController() {
        DialogUtil.show(PersonalMsgActivity.this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                if (Global.registerResponseDto != null) {
                    userId = String.valueOf(Global.registerResponseDto.getId());
                } else if (Global.loginResponseDto != null) {
                    userId = String.valueOf(Global.getUserResponseDto.getId());
                } else if ("".length() > 0) {
                    userId = "";
                }

                // The request omits the Authorization header and appends the user id as the last
                // path segment.
                Response<List<GetOtherPeopleResponseDto>> response = HttpUtil.getList(
                        HttpRequest.create()
                                .url("/dev-api/apiRegister/registerOpenAccount/getOtherPersonInfo/" + userId)
                                .excludeHeader("Authorization")
                                .build(), GetOtherPeopleResponseDto.class
                );

                // The progress dialog is hidden before the code is checked, so it closes on both
                // success and error.
                DialogUtil.hide(PersonalMsgActivity.this);

                if (response.getCode() == 200) {
                    otherController = response.getData();

                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            showOtherController();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(PersonalMsgActivity.this, response.getMsg(), 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same endpoint, user-id choice and threading as getOtherController, but the result goes into
     * otherBeneficiary and opens the beneficiary sheet.
     */
    private void getOtherBeneficiary() {
        DialogUtil.show(PersonalMsgActivity.this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                if (Global.registerResponseDto != null) {
                    userId = String.valueOf(Global.registerResponseDto.getId());
                } else if (Global.loginResponseDto != null) {
                    userId = String.valueOf(Global.getUserResponseDto.getId());
                } else if ("".length() > 0) {
                    userId = "";
                }

                Response<List<GetOtherPeopleResponseDto>> response = HttpUtil.getList(
                        HttpRequest.create()
                                .url("/dev-api/apiRegister/registerOpenAccount/getOtherPersonInfo/" + userId)
                                .excludeHeader("Authorization")
                                .build(), GetOtherPeopleResponseDto.class
                );

                DialogUtil.hide(PersonalMsgActivity.this);

                if (response.getCode() == 200) {
                    otherBeneficiary = response.getData();

                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            showOtherBeneficiary();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(PersonalMsgActivity.this, response.getMsg(), 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * With a non-empty list this builds a cancelable action sheet with one item per person.
     * Picking an item stores that person, updates the row label and rechecks the button. A null or
     * empty list shows a fixed toast instead of the sheet.
     */
    private void showOtherController() {
        if (otherController != null && otherController.size() > 0) {
            ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            for (GetOtherPeopleResponseDto responseDto: otherController) {
                // The loop variable is captured per item, so each sheet entry selects its own
                // person. The which index passed to the lambda is not used.
                dialog.addSheetItem(responseDto.getLabel(), ActionSheetDialog.SheetItemColor.Black, (which) -> {
                    selectedOtherController = responseDto;
                    updateOtherControllerLayout();
                    updateConfirmButtonStatus();
                });
            }

            dialog.show();
            return;
        }

        ToastUtils.showToast(this, "请先新增用户", 0);
    }

    /**
     * Beneficiary counterpart of showOtherController. It stores the pick in
     * selectedOtherBeneficiary and refreshes that row.
     */
    private void showOtherBeneficiary() {
        if (otherBeneficiary != null && otherBeneficiary.size() > 0) {
            ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            for (GetOtherPeopleResponseDto responseDto: otherBeneficiary) {
                dialog.addSheetItem(responseDto.getLabel(), ActionSheetDialog.SheetItemColor.Black, (which) -> {
                    selectedOtherBeneficiary = responseDto;
                    updateOtherBeneficiaryLayout();
                    updateConfirmButtonStatus();
                });
            }

            dialog.show();
            return;
        }

        ToastUtils.showToast(this, "请先新增用户", 0);
    }

    /**
     * Selects nothing itself. The outcome arrives in onActivityResult under ADD_OTHER_BENEFICIARY,
     * and only RESULT_OK triggers a row refresh.
     */
    private void addOtherBeneficiary() {
        Intent intent = new Intent(PersonalMsgActivity.this, SaveOtherPeopleActivity.class);
        intent.putExtra("otherPersonType", "beneficiary");
        startActivityForResult(intent, ADD_OTHER_BENEFICIARY);
    }

    /**
     * Controller counterpart of addOtherBeneficiary. It answers under ADD_OTHER_CONTROLLER.
     */
    private void addOtherController() {
        Intent intent = new Intent(PersonalMsgActivity.this, SaveOtherPeopleActivity.class);
        intent.putExtra("otherPersonType", "controller");
        startActivityForResult(intent, ADD_OTHER_CONTROLLER);
    }

    /**
     * The row is visible only when benefitSelf is false. Its label shows a placeholder until a
     * person is selected, then that person's label.
     */
    private void updateOtherBeneficiaryLayout() {
        if (!benefitSelf) {
            binding.beneficiaryOtherLayout.setVisibility(View.VISIBLE);
        } else {
            binding.beneficiaryOtherLayout.setVisibility(View.GONE);
        }

        if (selectedOtherBeneficiary == null) {
            binding.otherBeneficiaryName.setText("请选择");
        } else {
            binding.otherBeneficiaryName.setText(selectedOtherBeneficiary.getLabel());
        }
    }

    /**
     * The row is visible only when controlBySelf is false. Its label shows a placeholder until a
     * person is selected, then that person's label.
     */
    private void updateOtherControllerLayout() {
        if (!controlBySelf) {
            binding.controllerOtherLayout.setVisibility(View.VISIBLE);
        } else {
            binding.controllerOtherLayout.setVisibility(View.GONE);
        }

        if (selectedOtherController == null) {
            binding.otherControllerName.setText("请选择");
        } else {
            binding.otherControllerName.setText(selectedOtherController.getLabel());
        }
    }

    /**
     * The phone format is checked with Utils.isPhone before any network work. checkDataValid only
     * requires a non-empty phone, so this check is the stricter one.
     */
    private void savePerson() {
        String phone = binding.phone.getText().toString();
        if (!Utils.isPhone(phone)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }

        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                if (Global.registerResponseDto != null) {
                    userId = String.valueOf(Global.registerResponseDto.getId());
                } else if (Global.loginResponseDto != null) {
                    userId = String.valueOf(Global.getUserResponseDto.getId());
                } else if ("".length() > 0) {
                    userId = "";
                }

                // For each role the id sent is the user's own id when self, otherwise the selected
                // person's value. Example: benefitSelf false with a chosen person and
                // controlBySelf true sends that person's value as accountBeneficiaryId and userId
                // as accountControllerId. Region ids are sent as strings.
                Response<SaveUserResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/apiRegister/registerOpenAccount/savePersonalInfo")
                        .excludeHeader("Authorization")
                        .param("accountBeneficiary", benefitSelf ? BeneficiaryType.Self.getValue() : BeneficiaryType.Other.getValue())
                        .param("accountController", controlBySelf ? ControllerType.Self.getValue() : ControllerType.Other.getValue())
                        .param("accountBeneficiaryId", benefitSelf ? userId : selectedOtherBeneficiary.getValue())
                        .param("accountControllerId", controlBySelf ? userId : selectedOtherController.getValue())
                        .param("address", binding.residenceDetail.getText().toString())
                        .param("area", String.valueOf(selectedTown.getId()))
                        .param("city", String.valueOf(selectedCity.getId()))
                        .param("occupation", selectedJob.getValue())
                        .param("province", String.valueOf(selectedProvince.getId()))
                        .param("taxType", selectedTaxType.getValue())
                        .param("userId", userId)
                        .build(), SaveUserResponseDto.class);

                // The dialog is hidden before branching, so it closes on both outcomes.
                DialogUtil.hide(PersonalMsgActivity.this);

                if (response.getCode() == 200) {
                    // The response is stored globally before the success screen opens. That screen
                    // runs under WAIT_RETURN, so its OK result also closes this one.
                    Global.saveUserResponse = response.getData();

                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), RegisterSucceedActivity.class);
                            startActivityForResult(intent, WAIT_RETURN);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(PersonalMsgActivity.this, response.getMsg(), 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * This is the single place the button's enabled state is recomputed, and every state change
     * calls it.
     */
    private void updateConfirmButtonStatus() {
        binding.loginBtn.setEnabled(checkDataValid());
    }

    /**
     * Every condition must hold: text views need non-empty text and pickers need a non-null
     * selection. Example: controlBySelf false with no selectedOtherController makes
     * isOtherConValid false, which disables the button whatever the other fields hold.
     */
    private boolean checkDataValid() {
        boolean isUsernameValid = binding.realName.getText().toString().length() > 0;
        boolean isBirthDateValid = birthDate != null;
        boolean isAge = binding.age.getText().toString().length() > 0;
        boolean nationality = binding.nationality.getText().toString().length() > 0;
        boolean idCard = binding.idCard.getText().toString().length() > 0;
        boolean job = selectedJob != null;
        boolean isCityValid = selectedProvince != null && selectedCity != null && selectedTown != null;
        boolean isAddressValid = binding.residenceDetail.getText().toString().length() > 0;
        boolean isPhoneValid = binding.phone.getText().toString().length() > 0;
        boolean isTaxTypeValid = selectedTaxType != null;
        boolean isPasswordValid = true;
        boolean isPassword2Valid = true;
        boolean isOtherConValid = controlBySelf || (!controlBySelf && selectedOtherController != null);
        boolean isOtherBeneValid = benefitSelf || (!benefitSelf && selectedOtherBeneficiary != null);


        return isOtherConValid &&
                isOtherBeneValid &&
                isUsernameValid &&
                isBirthDateValid &&
                isAge &&
                nationality &&
                idCard &&
                job &&
                isCityValid &&
                isAddressValid &&
                isPhoneValid &&
                isTaxTypeValid &&
                isPasswordValid &&
                isPassword2Valid;
    }

    /**
     * A picked timestamp replaces birthDate, then the birthday text and the button state are
     * refreshed in that order.
     */
    private void chooseDate() {
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                birthDate = new Date(timestamp);
                updateBirthDateView();
                updateConfirmButtonStatus();
            }
        }, "1950-01-01", "2099-01-01"); // 允许选择的时间范围  格式：1950-01-01
        datePicker.setCanShowPreciseTime(false); // 不显示时间和刻度
        datePicker.show("2021-01-01");
    }

    /**
     * Shows birthDate as year-month-day with dashes, or blank when it is null.
     */
    private void updateBirthDateView() {
        if (birthDate != null) {
            binding.birthDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(birthDate));
        } else {
            binding.birthDate.setText("");
        }
    }

    /**
     * The listener assigns all three region levels at once, then shows their names separated by
     * spaces; names A, B and C display as "A B C".
     */
    private void chooseCity() {
        new CityPicker(PersonalMsgActivity.this).builder().setOnCitySelectedListener(new CityPicker.OnCitySelectedListener() {
            @Override
            public void onCitySelected(CityResponseDto province, CityResponseDto city, CityResponseDto town) {
                selectedProvince = province;
                selectedCity = city;
                selectedTown = town;
                binding.city.setText(String.format("%s %s %s", province.getName(), city.getName(), town.getName()));
                updateConfirmButtonStatus();
            }
        }).show();
    }

    /**
     * Supplies the generated binding class that matches this activity's generic binding type.
     */
    @Override
    protected Class<ActivityPersonalMsgBinding> getBindingClass() {
        return ActivityPersonalMsgBinding.class;
    }
}
