/*
 * Lets the user edit one extra person on the account, either the actual controller or the actual
 * beneficiary, and save that person to the server. The constructor keeps the incoming record as
 * origin and makes an independent working copy, current, through a Gson round trip. Every field
 * listener writes into current and then refreshes the view or the commit button, which is enabled
 * only while current is valid and differs from origin. Committing runs format checks, posts
 * current on a background thread, then returns to the UI thread to hide the progress dialog and
 * close. Pressing back goes through the same changed-and-valid test and may ask before leaving.
 */
package com.torvetix.jiahongfunds.User.UserSetting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.CardType;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.FoxUserOthersInfo;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SaveOtherPersonResponseDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.career.ChooseCareerPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CityPicker.CityPicker;
import com.torvetix.jiahongfunds.View.CityPicker.PostcodeUtil;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.DatePicker.CustomDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityOtherPersonBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.body.JsonHttpBody;
import com.brinorix.android.toast.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OtherPeoplePiece extends BaseViewPiece<ActivityOtherPersonBinding> {
    /**
     * Chooses the title, the otherType set on current and the save endpoint. Only "controller" and
     * "beneficiary" are special; "none", null or any other value gets the default title, and every
     * value except "controller" saves through the beneficiary endpoint.
     */
    private final String otherPersonType;
    /**
     * Snapshot used as the baseline for "has anything changed". It is never written after
     * construction, and a null argument is replaced by an empty record so the comparisons never
     * see null.
     */
    private FoxUserOthersInfo origin;
    /**
     * Working copy that every listener edits and that savePerson serialises, so edits never reach
     * origin until a save succeeds.
     */
    private FoxUserOthersInfo current;
    private final Gson gson;

    public OtherPeoplePiece(String otherPersonType, FoxUserOthersInfo person) {
        this.otherPersonType = otherPersonType;
        this.origin = person;
        if (this.origin == null) {
            this.origin = new FoxUserOthersInfo();
        }
        gson = new Gson();
        // Serialising and parsing back yields new objects for all serialised fields, so setters on
        // current cannot change origin. Any field Gson skips is left at its default in current.
        String originJson = gson.toJson(origin);
        current = gson.fromJson(originJson, FoxUserOthersInfo.class);
    }


    protected Class<ActivityOtherPersonBinding> getBindingClass() {
        return ActivityOtherPersonBinding.class;
    }

    /**
     * Gives the same three-way mapping as onCreateView, so the base class title and the toolbar
     * text agree for controller, beneficiary and default.
     */
    @Override
    protected String getTitle() {
        if(otherPersonType != null) {
            if (otherPersonType.contentEquals("controller")) {
                return "实际控制人";
            } else if (otherPersonType.contentEquals("beneficiary")) {
                return "实际受益人";
            } else if (otherPersonType.contentEquals("none")) {
                return "新增人员信息";
            }
            return "新增人员信息";
        }else{
            return "新增人员信息";
        }
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Wires every input to current before the first updateUi call. This order matters because
     * updateUi's setText calls then fire the text watchers, which copy the shown text back into
     * current and re-evaluate the button.
     */
    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        if(otherPersonType != null) {
            if (otherPersonType.contentEquals("controller")) {
                // Only current gets the type (2 for controller, 1 for beneficiary); origin keeps
                // whatever it was created with. For "none" and null no type is set.
                current.setOtherType(2);
                binding.activityCommonToolbar.toolbarCommonTitleTextView.setText("实际控制人");
            } else if (otherPersonType.contentEquals("beneficiary")) {
                current.setOtherType(1);
                binding.activityCommonToolbar.toolbarCommonTitleTextView.setText("实际受益人");
            } else if (otherPersonType.contentEquals("none")) {
                binding.activityCommonToolbar.toolbarCommonTitleTextView.setText("新增人员信息");
            }
        } else{
            binding.activityCommonToolbar.toolbarCommonTitleTextView.setText("新增人员信息");
        }

        // Each text watcher mirrors one field into current on every keystroke and re-checks the
        // button. It only calls updateConfirmButtonStatus, not updateUi, so a setText inside
        // updateUi cannot start a refresh loop.
        binding.name.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setName(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.selectCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen card type changes which number check savePerson applies, and updateUi
                // then shows its label through an asynchronous dictionary lookup. Failures are
                // ignored, so the previous choice stays.
                DictionaryUtil.getInstance().choose(getContext(), DictType.Identity, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        current.setCardType(dict.getDictValue());
                        updateUi();
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
            }
        });

        binding.cardNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setCardNum(s.toString());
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
                // Toggling long-term keeps any stored validity date. updateUi just hides it with a
                // blank string and swaps the checkbox icon, so switching back shows the old date
                // again.
                current.setExpireDateLongTerm(!current.isExpireDateLongTerm());
                updateUi();
                updateConfirmButtonStatus();
            }
        });

        binding.selectBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBirthDate();
            }
        });

        binding.selectCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCountry();
            }
        });

        binding.selectGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DictionaryUtil.getInstance().choose(getContext(), DictType.Gender, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        current.setGender(dict.getDictValue());
                        updateUi();
                        updateConfirmButtonStatus();
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
            }
        });

        binding.selectJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the career chooser as a separate piece and applies the chosen job only
                // when it returns Result.OK. Both the value and its label are stored, because
                // updateUi shows the stored name instead of looking it up.
                Boxes.getInstance().add(new ChooseCareerPiece(), new ResultCallback<ChooseCareerPiece>() {
                    @Override
                    public void onResult(Result result, ChooseCareerPiece chooseCareerPiece) {
                        if (result == Result.OK) {
                            current.setOccupation(chooseCareerPiece.getSelectedJob().getDictValue());
                            current.setOccupationName(chooseCareerPiece.getSelectedJob().getDictLabel());
                            updateUi();
                            updateConfirmButtonStatus();
                        }
                    }
                });
            }
        });

        binding.phone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setPhone(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.email.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setEmail(s.toString());
                updateConfirmButtonStatus();
            }
        });


        binding.selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity();
            }
        });

        binding.residenceDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setAddress(s.toString());
                updateConfirmButtonStatus();
            }
        });


        binding.postcode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setPostCode(s.toString());
                updateConfirmButtonStatus();
            }
        });

        // The button is normally disabled when checkDataValid fails, so the toast path is taken
        // only if a click arrives while the data is invalid. Format errors are reported separately
        // by savePerson.
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkDataValid()){
                    savePerson();
                } else{
                    Toast.getInstance().show("请输入上述信息");
                }
            }
        });

        updateUi();
        updateConfirmButtonStatus();

    }

    /**
     * Pushes every field of current into the view. Card type, country and gender labels arrive
     * later through dictionary callbacks, so they may appear after the rest. The null check on
     * current is defensive, since the constructor always sets it.
     */
    private void updateUi(){
        if( current != null ) {
            binding.name.setText(current.getName());

            DictionaryUtil.getInstance().getDictByValue(DictType.Identity, current.getCardType(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.cardType.setText(dict.getDictLabel());
                }

                @Override
                public void onFailed(String message) {

                }
            });


            binding.cardNumber.setText(current.getCardNum());
            // For a long-term card, the validity field shows a single space instead of the date
            // and the checkbox shows the checked icon.
            if (current.isExpireDateLongTerm()) {
                binding.selectExpireDate.setText(" ");
                binding.iconCheckBox.setImageResource(R.mipmap.ic_check_on);

            } else {
                    // The validity date is stored as yyyyMMdd and shown as yyyy-MM-dd; for
                    // example, 20301231 is displayed as 2030-12-31.
                    binding.selectExpireDate.setText(DateFormatUtils.transFormat(current.getCardValidityTime(), "yyyyMMdd", "yyyy-MM-dd"));
                binding.iconCheckBox.setImageResource(R.mipmap.ic_check_off);
            }



            binding.birthDate.setText(current.getBirthday());



            DictionaryUtil.getInstance().getDictByValue(DictType.Country, current.getNationality(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.country.setText(dict.getDictLabel());
                }

                @Override
                public void onFailed(String message) {

                }
            });

            DictionaryUtil.getInstance().getDictByValue(DictType.Gender, current.getGender(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.gender.setText(dict.getDictLabel());
                }

                @Override
                public void onFailed(String message) {

                }
            });

            binding.job.setText(current.getOccupationName());

            binding.phone.setText(current.getPhone());

            binding.email.setText(current.getEmail());

            // The region line is written only when province, city and area are all present, so a
            // partly filled record keeps whatever text the view already had.
            if (current.getProvince() != null && current.getCity() != null && current.getArea() != null) {
                binding.city.setText(String.format("%s %s %s", current.getProvince(), current.getCity(), current.getArea()));
            }

            binding.residenceDetail.setText(current.getAddress());

            binding.postcode.setText(current.getPostCode());
        }
    }

    /**
     * Always returns true so that checkData alone decides whether and how the piece closes on
     * back.
     */
    @Override
    public boolean consumeBack() {
        checkData();
        return true;
    }

    private void checkData() {
        // Back closes straight away when there is nothing valid to keep or nothing changed;
        // otherwise it asks first. Confirming saves and closes with Result.OK on success, and
        // cancelling closes without a result.
        if(origin == null || current == null || !current.isDataValid() || origin.equals(current)){
            remove();
        }else{
            CustomAlertDialog customAlertDialog = new CustomAlertDialog();
            customAlertDialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
                @Override
                public void onNoClick() {
                    remove();
                }
            });

            customAlertDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    savePerson();
                }
            });

            customAlertDialog.setShowTitle(true);
            customAlertDialog.setTitleStr("您的修改未确认");
            customAlertDialog.setMessageStr("");
            customAlertDialog.setYesStr("确认修改");
            customAlertDialog.setNoStr("取消修改");
            customAlertDialog.show();
        }
    }

    /**
     * Unlike the card type and gender pickers, a failed country lookup is reported with a toast.
     */
    private void chooseCountry(){
        DictionaryUtil.getInstance().choose(getContext(), DictType.Country, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem dict) {
                current.setNationality(dict.getDictValue());
                updateUi();
                updateConfirmButtonStatus();
            }

            @Override
            public void onFailed(String message) {
                Toast.getInstance().show(message);
            }
        });
    }

    /**
     * Stores the names and the codes of all three picked levels, with codes converted to strings.
     * The view is refreshed at once, and the postcode lookup callback later overwrites the
     * postcode and refreshes again, so the user's own postcode is replaced by the looked-up one.
     */
    private void chooseCity(){
        new CityPicker(getContext()).builder().setOnCitySelectedListener(new CityPicker.OnCitySelectedListener() {
            @Override
            public void onCitySelected(CityResponseDto province, CityResponseDto city, CityResponseDto town) {
                current.setProvince(province.getName());
                current.setProvinceCode(String.valueOf(province.getCode()));
                current.setCity(city.getName());
                current.setCityCode(String.valueOf(city.getCode()));
                current.setArea(town.getName());
                current.setAreaCode(String.valueOf(town.getCode()));
                PostcodeUtil.getPostcode(town.getCode(), new PostcodeUtil.Callback() {
                    @Override
                    public void onFinished(String postcode) {
                        current.setPostCode(postcode);
                        updateUi();
                        updateConfirmButtonStatus();
                    }
                });

                updateUi();
                updateConfirmButtonStatus();
            }
        }).show();
    }

    /**
     * Validates the raw field text, which the watchers keep equal to current, and stops at the
     * first failing check with its own toast. Only after all the checks pass does it show the
     * progress dialog and send the request.
     */
    private void savePerson(){
        String cardNumber = binding.cardNumber.getText().toString();
        String phone = binding.phone.getText().toString();
        String email = binding.email.getText().toString();
        String postcode = binding.postcode.getText().toString();

        // A card type equal to CardType.ID uses the domestic ID check. Any other type, including
        // no type chosen, falls through to the foreign-ID check.
        if(current.getCardType() != null && current.getCardType().contentEquals(CardType.ID.getValue())){
            if(!Utils.isIdCard(cardNumber)){
                Toast.getInstance().show("证件号码格式错误");
                return;
            }
        }else if(!Utils.isForeignerIdCard(cardNumber)){
            Toast.getInstance().show("证件号码格式错误");
            return;
        }

        if(!Utils.isPhone(phone)){
            Toast.getInstance().show("手机号格式错误");
            return;
        }

        if(!Utils.isEmail(email)){
            Toast.getInstance().show("邮箱格式错误");
            return;
        }

        if(!Utils.isPostcode(postcode)){
            Toast.getInstance().show("邮编格式错误");
            return;
        }

        // The progress dialog shown here is hidden on both the success and failure branches below,
        // always on the UI thread.
        DialogUtil.show(getContext());

        // The network call runs through the background executor, and current is serialised there
        // at send time. Further UI edits made while the request is in flight can therefore still
        // affect what is sent.
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                JsonElement jsonElement = new Gson().toJsonTree(current);
                // The endpoint and the name of the type key both depend on whether otherPersonType
                // is "controller". Both take the fixed value 2 alongside paperClientType "0", and
                // current is nested as a JSON tree under foxUserOthersInfo.
                Response<SaveOtherPersonResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("controller".equals(otherPersonType) ? "/h5/api/user/modifyOthersAccountControllerInfo" : "/h5/api/user/modifyOthersAccountBeneficiaryInfo")
                        .body(JsonHttpBody.newInstance()
                                .add("controller".equals(otherPersonType) ? "accountControllerType" : "accountBeneficiaryType", 2)
                                .add("paperClientType", "0")
                                .add("foxUserOthersInfo", jsonElement))
                        .build(), SaveOtherPersonResponseDto.class);

                // Only a response code of 200 counts as success. It closes the piece with
                // Result.OK so the caller can reload. Any other code leaves the form open and
                // shows the server message.
                if(response.getCode() == 200){
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.hide(getContext());;
                            Toast.getInstance().show("保存成功");
                            remove(Result.OK);
                        }
                    });
                }else{
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.hide(getContext());;
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });

    }


    /**
     * The picker is limited to dates from 1950-01-01 to 2099-01-01, with time selection off, and
     * opens at its initial date. Picking a date also clears the long-term flag, so a chosen date
     * always takes precedence.
     */
    private void chooseExpireDate() {
        CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The selected timestamp is formatted with the device default time zone into the
                // yyyyMMdd storage form that updateUi converts back for display.
                current.setCardValidityTime(new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp)));
                current.setExpireDateLongTerm(false);
                updateUi();
                updateConfirmButtonStatus();
            }
        }, "1950-01-01", "2099-01-01");
        customDatePicker.setCanShowPreciseTime(false);
        customDatePicker.show("2024-01-01");
    }

    /**
     * Unlike the expiry date, the birthday is stored already in yyyy-MM-dd form and shown as is.
     * It uses the same 1950 to 2099 range with a different opening date.
     */
    private void chooseBirthDate() {
        CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                current.setBirthday(new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp)));
                updateUi();
                updateConfirmButtonStatus();
            }
        }, "1950-01-01", "2099-01-01");
        customDatePicker.setCanShowPreciseTime(false);
        customDatePicker.show("2021-01-01");
    }

    /**
     * Called after every edit so the button always reflects checkDataValid for the current state
     * of current.
     */
    private void updateConfirmButtonStatus(){
        binding.commitBtn.setEnabled(checkDataValid());
    }


    /**
     * A record counts as submittable only when current passes its own isDataValid check and is not
     * equal to origin. Opening and saving an unchanged record is therefore blocked, and the result
     * rests entirely on FoxUserOthersInfo equality.
     */
    private boolean checkDataValid(){
        return current != null && origin != null && current.isDataValid() && !current.equals(origin);
    }



}
