/*
 * Shows and edits the signed-in user's account profile. onCreate wires every field, picker and
 * button to one shared GetAccountResponseDto and then loads it from the server with
 * getAccountInfo. Text watchers, dictionary pickers, the city picker and the "other person" action
 * sheets all write straight into that DTO, and saveAccount later posts the whole DTO as JSON. The
 * update* helpers redraw checkboxes, the other-person rows and the next button from the DTO's
 * current state. Network calls run on the network executor, and every view change is posted back
 * through the ui executor.
 */
package com.torvetix.jiahongfunds.User.Account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.BeneficiaryType;
import com.torvetix.jiahongfunds.Constant.ControllerType;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Constant.RiskLevel;
import com.torvetix.jiahongfunds.Constant.TaxType;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.OtherPerson.SaveOtherPeopleActivity;
import com.torvetix.jiahongfunds.Register.PersonalInfo.GetOtherPeopleResponseDto;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.Account.EditIdCard.EditIDCardActivity;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.city_picker.CityPicker;
import com.torvetix.jiahongfunds.databinding.ActivityAccountInfoBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.body.StringHttpBody;

import java.util.List;

//账户信息
public class AccountInfoActivity extends AbstractBaseActivity<ActivityAccountInfoBinding> {
    /**
     * Adapter for the account list; it receives the JhPersonAccountVoList from the loaded DTO in
     * updateUserInfo.
     */
    private AccountAllAdapter adapter;
    /**
     * Single source of truth for the form. It stays null until getAccountInfo succeeds, so every
     * listener checks for null before writing into it. It is edited in place and sent whole by
     * saveAccount.
     */
    private GetAccountResponseDto accountResponseDto;

    /**
     * Controller candidates from the last getOtherController fetch. Each tap on "choose" fetches
     * the list again, so it never goes stale for longer than one fetch.
     */
    private List<GetOtherPeopleResponseDto> otherController;
    /**
     * Beneficiary candidates from the last getOtherBeneficiary fetch, used only by
     * showOtherBeneficiary.
     */
    private List<GetOtherPeopleResponseDto> otherBeneficiary;

    /**
     * Request codes for SaveOtherPeopleActivity; onActivityResult uses them to decide which
     * other-person row to refresh.
     */
    private static final int ADD_OTHER_BENEFICIARY = 2;
    private static final int ADD_OTHER_CONTROLLER = 3;

    @NonNull
    @Override
    protected Class<ActivityAccountInfoBinding> getBindingClass() {
        return ActivityAccountInfoBinding.class;
    }

    @NonNull
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Wires all listeners before calling getAccountInfo, so edits made before the data arrives are
     * dropped by the null checks rather than lost in a half-built DTO.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.accountList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountAllAdapter();
        // Row taps in the account list are accepted but do nothing.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<JhPersonAccountVoListItem>() {
            @Override
            public void onClickItem(int position, JhPersonAccountVoListItem viewModel) {

            }
        });

        binding.accountList.setAdapter(adapter);
        // Copies the email text into the DTO on every keystroke. It also fires when updateUserInfo
        // fills the field, which just writes the loaded value back.
        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Before the account has loaded there is no DTO to update, so typed text stays
                // only in the view.
                if (accountResponseDto != null) {
                    accountResponseDto.setEmail(binding.email.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same live copy as the email watcher, for the postcode.
        binding.postcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (accountResponseDto != null) {
                    accountResponseDto.setPostcode(binding.postcode.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same live copy for the detailed address line. Province, city and area come from
        // chooseCity instead.
        binding.addressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (accountResponseDto != null) {
                    accountResponseDto.setAddress(binding.addressDetail.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // "Choose" fetches the existing other people and shows a sheet; the "add" buttons further
        // down open a form to create a new one.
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
        binding.addOtherBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOtherBeneficiary();
            }
        });
        binding.addOtherController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOtherController();
            }
        });
        // Marks the account as controlled by the signed-in user: the controller id becomes that
        // user's id and the controller type becomes "1". The checkbox, the other-controller row
        // and the button are then redrawn in that order from the DTO.
        binding.controlBySelf.setOnClickListener(view -> {
            if (accountResponseDto != null) {
                accountResponseDto.setAccountControllerId(String.valueOf(Global.getUserResponseDto.getId()));
                accountResponseDto.setAccountController("1");
            }
            updateControlByCheckbox();
            updateOtherControllerLayout();
            updateConfirmButtonStatus();
        });
        // Clears both the controller id and the controller type. An empty id makes
        // updateOtherControllerLayout show the "请选择" placeholder until a person is picked from the
        // sheet.
        binding.controlByOther.setOnClickListener(view -> {
            if (accountResponseDto != null) {
                accountResponseDto.setAccountControllerId("");
                accountResponseDto.setAccountController("");
            }
            updateControlByCheckbox();
            updateOtherControllerLayout();
            updateConfirmButtonStatus();
        });

        // Beneficiary counterpart of the self-control handler: the id becomes the current user's
        // id and the type becomes "1".
        binding.benefitSelf.setOnClickListener(view -> {
            if (accountResponseDto != null) {
                accountResponseDto.setAccountBeneficiaryId(String.valueOf(Global.getUserResponseDto.getId()));
                accountResponseDto.setAccountBeneficiary("1");
            }
            updateBenefitByCheckbox();
            updateOtherBeneficiaryLayout();
            updateConfirmButtonStatus();
        });

        // Clears both beneficiary fields so the other-beneficiary row opens with the placeholder.
        binding.benefitOther.setOnClickListener(view -> {
            if (accountResponseDto != null) {
                accountResponseDto.setAccountBeneficiaryId("");
                accountResponseDto.setAccountBeneficiary("");
            }
            updateBenefitByCheckbox();
            updateOtherBeneficiaryLayout();
            updateConfirmButtonStatus();
        });

        // The address row and the address text both open the same city picker.
        binding.chooseAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseCity();
            }
        });
        binding.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseCity();
            }
        });
        binding.chooseYearIncomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the YearIncome dictionary. The picked item's label is shown and stored,
                // and its value is stored beside it, so the DTO carries both display text and
                // code.
                DictionaryUtil.getInstance().choose(AccountInfoActivity.this, DictType.YearIncome, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (accountResponseDto == null) return;
                        binding.yearRevenu.setText(dict.getLabel());
                        accountResponseDto.setYearIncome(dict.getLabel());
                        accountResponseDto.setYearIncomeValue(dict.getValue());
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(AccountInfoActivity.this, message);
                    }
                });
            }
        });
        binding.chooseJobLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same label-and-value pattern as year income, for the Job dictionary stored as
                // occupation.
                DictionaryUtil.getInstance().choose(AccountInfoActivity.this, DictType.Job, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (accountResponseDto == null) return;
                        binding.job.setText(dict.getLabel());
                        accountResponseDto.setOccupation(dict.getLabel());
                        accountResponseDto.setOccupationValue(dict.getValue());
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(AccountInfoActivity.this, message);
                    }
                });
            }
        });
        binding.marriageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for the marriage dictionary, stored as marital.
                DictionaryUtil.getInstance().choose(AccountInfoActivity.this, DictType.MarriageType, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (accountResponseDto == null) return;
                        binding.marriage.setText(dict.getLabel());
                        accountResponseDto.setMarital(dict.getLabel());
                        accountResponseDto.setMaritalValue(dict.getValue());
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(AccountInfoActivity.this, message);
                    }
                });
            }
        });
        binding.schoolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for the Education dictionary.
                DictionaryUtil.getInstance().choose(AccountInfoActivity.this, DictType.Education, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (accountResponseDto == null) return;
                        binding.school.setText(dict.getLabel());
                        accountResponseDto.setEducation(dict.getLabel());
                        accountResponseDto.setEducationValue(dict.getValue());
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(AccountInfoActivity.this, message);
                    }
                });
            }
        });
        binding.billSendTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for the bill delivery dictionary, stored as shipping method.
                DictionaryUtil.getInstance().choose(AccountInfoActivity.this, DictType.BillSendType, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (accountResponseDto == null) return;
                        accountResponseDto.setShippingMethod(dict.getLabel());
                        accountResponseDto.setShippingMethodValue(dict.getValue());
                        binding.billSendType.setText(dict.getLabel());
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(AccountInfoActivity.this, message);
                    }
                });
            }
        });
        binding.taxTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tax residency picker. Only the item whose value equals TaxType.China is stored.
                DictionaryUtil.getInstance().choose(AccountInfoActivity.this, DictType.TaxType, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (accountResponseDto == null) return;
                        // Any other residency type shows an alert and leaves both the DTO fields
                        // and the text unchanged, so the earlier choice stays in place.
                        if (!dict.getValue().equals(TaxType.China.getValue())) {
                            CustomAlertDialog.simpleAlert(AccountInfoActivity.this, "目前只支持中国税收居民");
                        } else {
                            accountResponseDto.setTypesOfResidents(dict.getLabel());
                            accountResponseDto.setTypesOfResidentsValue(dict.getValue());
                            binding.taxType.setText(dict.getLabel());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(AccountInfoActivity.this, message);
                    }
                });
            }
        });
        // Opens the ID card editor without waiting for a result. This screen does not reload the
        // account when it returns.
        binding.idCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AccountInfoActivity.this, EditIDCardActivity.class));
            }
        });
        // The next button saves the current DTO; updateConfirmButtonStatus controls whether it is
        // enabled.
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAccount();
            }
        });

        // Runs last so every listener already exists when updateUserInfo fills the views.
        getAccountInfo();
    }

    /**
     * Posts the edited DTO to the modify endpoint on the network executor and reports the outcome
     * with a toast on the ui executor. It does nothing when no one is logged in.
     */
    private void saveAccount() {
        if (Global.loginResponseDto == null) {
            return;
        }
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            // Serialises the entire DTO with Gson as the JSON body. Every field edited on this
            // screen, plus everything loaded from the server, goes out in one request.
            Response<SaveAccountResponseDto> response = HttpUtil.post(HttpRequest.create()
                    .url("/dev-api/api/personalCenter/modifyAccountInfo")
                    .body(new StringHttpBody(new Gson().toJson(accountResponseDto), "application/json"))
                    .build(), SaveAccountResponseDto.class);
            DialogUtil.hide(this);

            // Only code 200 counts as success; any other code shows the server's message.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(AccountInfoActivity.this, "保存成功");
                });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(AccountInfoActivity.this, "获取用户失败:" + response.getMsg(), 0);
                });
            }
        });
    }

    /**
     * Opens the three-level city picker. On selection it stores the name and id of the province,
     * city and area, then shows the names joined by spaces, for example "A B C".
     */
    private void chooseCity() {
        new CityPicker(this).builder().setOnCitySelectedListener(new CityPicker.OnCitySelectedListener() {
            @Override
            public void onCitySelected(CityResponseDto selectedProvince, CityResponseDto selectedCity, CityResponseDto selectedTown) {
                // A selection made before the account has loaded is ignored.
                if (accountResponseDto == null) return;
                accountResponseDto.setProvince(selectedProvince.getName());
                accountResponseDto.setProvinceCode(selectedProvince.getId());
                accountResponseDto.setCity(selectedCity.getName());
                accountResponseDto.setCityCode(selectedCity.getId());
                accountResponseDto.setArea(selectedTown.getName());
                accountResponseDto.setAreaCode(selectedTown.getId());

                binding.address.setText(String.format("%s %s %s", selectedProvince.getName(), selectedCity.getName(), selectedTown.getName()));
                updateConfirmButtonStatus();
            }
        }).show();
    }

    /**
     * Loads the account on the network executor. When the controller or beneficiary type is
     * "other", it also resolves that person's display name before storing the DTO and redrawing on
     * the ui executor.
     */
    private void getAccountInfo() {
        if (Global.loginResponseDto == null) {
            return;
        }
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            Response<GetAccountResponseDto> response = HttpUtil.get(HttpRequest.create()
                    .url("/dev-api/api/personalCenter/myAccountInfo")
                    .build(), GetAccountResponseDto.class);

            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                // Runs the second request only when at least one of the two type fields equals the
                // Other value. For self-only accounts the names are not needed.
                if ((response.getData().getAccountController() != null && response.getData().getAccountController().contentEquals(ControllerType.Other.getValue())) ||
                        (response.getData().getAccountBeneficiary() != null && response.getData().getAccountBeneficiary().contentEquals(BeneficiaryType.Other.getValue()))) {
                    //只有其它,要列表获取姓名
                    String userId = null;
                    // The id from the registration response takes priority; otherwise the current
                    // user's id is used for the other-people lookup.
                    if (Global.registerResponseDto != null) {
                        userId = String.valueOf(Global.registerResponseDto.getId());
                    } else if (Global.loginResponseDto != null) {
                        userId = String.valueOf(Global.getUserResponseDto.getId());
                    } else if ("".length() > 0) {
                        userId = "";
                    }
                    // The lookup is sent without the Authorization header and keyed by user id in
                    // the path.
                    Response<List<GetOtherPeopleResponseDto>> otherPeopleResponse = HttpUtil.getList(HttpRequest.create()
                                    .url("/dev-api/apiRegister/registerOpenAccount/getOtherPersonInfo/" +userId)
                            .excludeHeader("Authorization")
                                    .build(),
                            GetOtherPeopleResponseDto.class);
                    // If the lookup fails, the type codes stay in the fields and the screen still
                    // loads.
                    if (otherPeopleResponse.getCode() == 200) {
                        // Matches each listed person's value against the stored ids and overwrites
                        // the type field with that person's label. For example, a controller id
                        // "17" and an entry with value "17" and label "A" leave accountController
                        // as "A", which updateOtherControllerLayout then displays.
                        for(GetOtherPeopleResponseDto dto : otherPeopleResponse.getData()) {
                            if (dto.getValue().equals(response.getData().getAccountControllerId())) {
                                response.getData().setAccountController(dto.getLabel());
                            }
                            if (dto.getValue().equals(response.getData().getAccountBeneficiaryId())) {
                                response.getData().setAccountBeneficiary(dto.getLabel());
                            }
                        }
                    }
                }
                // Assigned on the network thread before the ui post, so updateUserInfo reads the
                // resolved DTO.
                accountResponseDto = response.getData();
                Executors.getInstance().ui(() -> {
                    updateUserInfo();
                });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(AccountInfoActivity.this, "获取用户失败:" + response.getMsg(), 0);
                });
            }
        });
    }

    //更新用户账户信息
    private void updateUserInfo() {
        // Copies every DTO field into the views and then redraws the checkboxes and other-person
        // rows. Setting the text fields triggers the watchers, which write the same values back.
        if (accountResponseDto != null) {
            binding.userName.setText(accountResponseDto.getName());
            binding.userState.setText(accountResponseDto.getIsSign());
            // The ID is shown as verified whenever the ID card number is non-empty; null or empty
            // counts as unverified.
            binding.idState.setText(accountResponseDto.getIdCard() != null && accountResponseDto.getIdCard().length() > 0 ? "已认证" : "未认证");
            binding.idNum.setText(Utils.hideId(accountResponseDto.getIdCard()));
            // Maps the stored risk level to a RiskLevel and shows that level's half image.
            RiskLevel riskLevel = RiskLevel.ofValue(accountResponseDto.getRiskLevel());
            binding.riskImageView.setImageResource(riskLevel.getHalfImage());

            adapter.setItems(accountResponseDto.getJhPersonAccountVoList());
            binding.country.setText(accountResponseDto.getCountry());
            binding.address.setText(String.format("%s %s %s", accountResponseDto.getProvince(), accountResponseDto.getCity(), accountResponseDto.getArea()));
            binding.addressDetail.setText(accountResponseDto.getAddress());
            binding.postcode.setText(accountResponseDto.getPostcode());
            binding.email.setText(accountResponseDto.getEmail());
            binding.yearRevenu.setText(accountResponseDto.getYearIncome());
            binding.job.setText(accountResponseDto.getOccupation());
            binding.marriage.setText(accountResponseDto.getMarital());
            binding.school.setText(accountResponseDto.getEducation());
            binding.billSendType.setText(accountResponseDto.getShippingMethod());
            binding.taxType.setText(accountResponseDto.getTypesOfResidents());

            // Both checkbox pairs are redrawn before the other-person rows, all from the same DTO
            // state.
            updateBenefitByCheckbox();
            updateControlByCheckbox();
            updateOtherBeneficiaryLayout();
            updateOtherControllerLayout();
        }
    }

    /**
     * Lights exactly one of the two beneficiary checkboxes. When no account is loaded, "other" is
     * shown as checked.
     */
    private void updateBenefitByCheckbox() {
        if (accountResponseDto != null) {
            // The DTO's benefitBySelf() alone decides which box is on.
            if (accountResponseDto.benefitBySelf()) {
                binding.benefitSelfCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
                binding.benefitOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
            } else {
                binding.benefitSelfCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
                binding.benefitOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
            }
        } else {
            binding.benefitSelfCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
            binding.benefitOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
        }
    }

    /**
     * Controller counterpart of updateBenefitByCheckbox, driven by controlBySelf(). When no
     * account is loaded it also defaults to "other".
     */
    private void updateControlByCheckbox() {
        if (accountResponseDto != null) {
            if (accountResponseDto.controlBySelf()) {
                binding.controlBySelfCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
                binding.controlOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
            } else {
                binding.controlBySelfCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
                binding.controlOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
            }
        } else {
            binding.controlBySelfCheckBox.setImageResource(R.mipmap.icon_checkbox_off);
            binding.controlOtherCheckBox.setImageResource(R.mipmap.icon_checkbox_on);
        }
    }

    /**
     * After a person is added, it only redraws the matching row. The new person shows up in the
     * sheet on the next "choose" tap, because that tap always fetches the list again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or results that are not OK, change nothing.
        switch(requestCode) {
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
     * Fetches the user's other people on the network executor, caches them in otherController and
     * shows the choice sheet on the ui executor. On failure it toasts the server message.
     */
    private void getOtherController() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                // Same user id choice as getAccountInfo: the registration id first, then the
                // current user's id.
                if (Global.registerResponseDto != null) {
                    userId = String.valueOf(Global.registerResponseDto.getId());
                } else if (Global.loginResponseDto != null) {
                    userId = String.valueOf(Global.getUserResponseDto.getId());
                } else if ("".length() > 0) {
                    userId = "";
                }
                Response<List<GetOtherPeopleResponseDto>> response = HttpUtil.getList(HttpRequest.create()
                                .url("/dev-api/apiRegister/registerOpenAccount/getOtherPersonInfo/" +userId)
                                .excludeHeader("Authorization")
                                .build(),
                        GetOtherPeopleResponseDto.class);
                DialogUtil.hide(AccountInfoActivity.this);
                // Code 200 replaces the cached list, even with an empty one, which
                // showOtherController then answers with a toast.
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
                            ToastUtils.showToast(AccountInfoActivity.this, response.getMsg(), 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * Beneficiary twin of getOtherController. It uses the same endpoint and id choice but stores
     * the result in otherBeneficiary.
     */
    private void getOtherBeneficiary() {
        //获取用户的userID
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
                Response<List<GetOtherPeopleResponseDto>> response = HttpUtil.getList(HttpRequest.create()
                                .url("/dev-api/apiRegister/registerOpenAccount/getOtherPersonInfo/" +userId)
                                .excludeHeader("Authorization")
                                .build(),
                        GetOtherPeopleResponseDto.class);
                DialogUtil.hide(AccountInfoActivity.this);
                if (response.getCode() == 200) {
                    // The cache is replaced only on success, so a failed fetch keeps the earlier
                    // list.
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
                            ToastUtils.showToast(AccountInfoActivity.this, response.getMsg(), 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a cancelable action sheet with one entry per cached person. A null or empty list
     * shows a toast asking the user to add someone first.
     */
    private void showOtherController() {
        if (otherController != null && otherController.size() > 0) {
            ActionSheetDialog builder = new ActionSheetDialog(this).builder();
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(true);

            for(GetOtherPeopleResponseDto responseDto : otherController) {
                // Each entry captures its own person. Picking it stores that person's value as the
                // controller id and their label as the controller name, then redraws the row and
                // the button.
                builder.addSheetItem(responseDto.getLabel(), ActionSheetDialog.SheetItemColor.Black, which -> {
                    if (accountResponseDto == null) return;
                    accountResponseDto.setAccountControllerId(responseDto.getValue());
                    accountResponseDto.setAccountController(responseDto.getLabel());
                    updateOtherControllerLayout();
                    updateConfirmButtonStatus();
                });
            }
            builder.show();
        } else {
            ToastUtils.showToast(this, "请先新增用户", 0);
        }
    }

    /**
     * Beneficiary twin of showOtherController, writing the beneficiary id and name instead.
     */
    private void showOtherBeneficiary() {
        if (otherBeneficiary != null && otherBeneficiary.size() > 0) {
            ActionSheetDialog builder = new ActionSheetDialog(this).builder();
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(true);

            for(GetOtherPeopleResponseDto responseDto : otherBeneficiary) {
                builder.addSheetItem(responseDto.getLabel(), ActionSheetDialog.SheetItemColor.Black, which -> {
                    if (accountResponseDto == null) return;
                    accountResponseDto.setAccountBeneficiaryId(responseDto.getValue());
                    accountResponseDto.setAccountBeneficiary(responseDto.getLabel());
                    updateOtherBeneficiaryLayout();
                    updateConfirmButtonStatus();
                });
            }
            builder.show();
        } else {
            ToastUtils.showToast(this, "请先新增用户", 0);
        }
    }

    /**
     * Opens the other-person form tagged "beneficiary" so the form knows which kind to create. The
     * result comes back under ADD_OTHER_BENEFICIARY.
     */
    private void addOtherBeneficiary() {
        Intent intent = new Intent(this, SaveOtherPeopleActivity.class);
        intent.putExtra("otherPersonType", "beneficiary");
        startActivityForResult(intent, ADD_OTHER_BENEFICIARY);
    }

    /**
     * Same form tagged "controller", returning under ADD_OTHER_CONTROLLER.
     */
    private void addOtherController() {
        Intent intent = new Intent(AccountInfoActivity.this, SaveOtherPeopleActivity.class);
        intent.putExtra("otherPersonType", "controller");
        startActivityForResult(intent, ADD_OTHER_CONTROLLER);
    }

    /**
     * Hides the other-beneficiary row when the benefit is the user's own. Otherwise the row is
     * shown with the chosen name, or "请选择" while the id is null or empty.
     */
    private void updateOtherBeneficiaryLayout() {
        // With no DTO loaded the row is shown, matching the "other" default of
        // updateBenefitByCheckbox.
        if (accountResponseDto != null && accountResponseDto.benefitBySelf()) {
            binding.beneficiaryOtherLayout.setVisibility(View.GONE);
        } else {
            binding.beneficiaryOtherLayout.setVisibility(View.VISIBLE);
            if (accountResponseDto != null && accountResponseDto.getAccountBeneficiaryId() != null && accountResponseDto.getAccountBeneficiaryId().length() > 0) {
                binding.otherBeneficiaryName.setText(accountResponseDto.getAccountBeneficiary());
            } else {
                binding.otherBeneficiaryName.setText("请选择");
            }
        }
    }

    /**
     * Controller twin of updateOtherBeneficiaryLayout, keyed on controlBySelf() and the controller
     * id.
     */
    private void updateOtherControllerLayout() {
        if (accountResponseDto != null && accountResponseDto.controlBySelf()) {
            binding.controllerOtherLayout.setVisibility(View.GONE);
        } else {
            binding.controllerOtherLayout.setVisibility(View.VISIBLE);
            if (accountResponseDto != null && accountResponseDto.getAccountControllerId() != null && accountResponseDto.getAccountControllerId().length() > 0) {
                binding.otherControllerName.setText(accountResponseDto.getAccountController());
            } else {
                binding.otherControllerName.setText("请选择");
            }
        }
    }

    /**
     * Enables the next button only when the data counts as changed and as valid. When nothing has
     * changed, the button is disabled regardless of validity.
     */
    private void updateConfirmButtonStatus() {
        if (checkDataChanged()) {
            binding.nextBtn.setEnabled(checkDataValid());

        } else {
            binding.nextBtn.setEnabled(false);
        }
    }

    private boolean checkDataChanged() {
        return true;
    }

    private boolean checkDataValid() {
        return true;
    }
}
