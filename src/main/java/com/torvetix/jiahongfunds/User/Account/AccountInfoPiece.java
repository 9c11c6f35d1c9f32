/*
 * Lets the user view and edit account profile data (nationality, address, postcode, email, income,
 * occupation, marriage, education, tax type, integrity record and natural-person type) and then
 * submit it. On creation it loads the user through GetUserGateway. It keeps a working object
 * `current` and a separate snapshot `origin`, built by a Gson JSON round trip. Each edit handler
 * writes into current's nested user info, re-renders the views through updateUserInfo, and
 * re-checks the confirm button by comparing current with origin. Saving posts the user info and
 * tax info from a background task, then refreshes origin and closes the piece. Back presses close
 * at once when nothing differs, and otherwise ask whether to save or discard.
 */
package com.torvetix.jiahongfunds.User.Account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Constant.TaxType;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.FoxUserTaxInfo;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SaveAccountResponseDto;
import com.torvetix.jiahongfunds.Register.career.ChooseCareerPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.Account.EditIdCard.EditIdCardPiece;
import com.torvetix.jiahongfunds.User.BuliangchengxinjiluPiece;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CityPicker.CityPicker;
import com.torvetix.jiahongfunds.View.CityPicker.PostcodeUtil;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityAccountInfoBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.body.JsonHttpBody;
import com.brinorix.android.toast.Toast;

public class AccountInfoPiece extends BaseViewPiece<ActivityAccountInfoBinding> {

    /**
     * Working copy of the loaded user, null until getUserInfo succeeds; every edit handler checks
     * it for null first, so choices made before loading (or after a failed load) change nothing.
     */
    private GetUserResponseDto current;
    /**
     * Snapshot of the last loaded or saved state, built by serializing current to JSON and parsing
     * it back so it is a separate object tree; later mutations of current leave it untouched, and
     * equality against it decides whether there are unsaved changes.
     */
    private GetUserResponseDto origin;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        binding.country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCountry();

            }
        });

        // Each keystroke copies the whole field text into the user info, not just the changed
        // range. updateUserInfo also calls setText on this field, which fires the watcher again
        // and writes the same value back.
        binding.email.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (current != null) {
                    current.getFoxUserInfo().setEmail(binding.email.getText().toString());
                    updateConfirmButtonStatus();
                }
            }
        });

        binding.postcode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (current != null) {
                    current.getFoxUserInfo().setPostCode(binding.postcode.getText().toString());
                    updateConfirmButtonStatus();
                }
            }
        });

        binding.addressDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (current != null) {
                    current.getFoxUserInfo().setAddress(binding.addressDetail.getText().toString());
                    updateConfirmButtonStatus();
                }

            }
        });

        // The surrounding row and the address text itself both open the same city picker.
        binding.chooseAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity();
            }
        });
        binding.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity();
            }
        });

        binding.chooseYearIncomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dictionary value, not its label, is stored in the user info; updateUserInfo
                // later looks the label up again from the stored value to show it.
                DictionaryUtil.getInstance().choose(getContext(), DictType.YearIncome, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (current == null) {
                            return;
                        }
                        current.getFoxUserInfo().setYearIncome(dict.getDictValue());
                        updateUserInfo();
                        updateConfirmButtonStatus();
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.getInstance().show(message);
                    }
                });
            }
        });

        binding.chooseJobLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an OK result applies the career choice. It copies four values from the
                // picker: job value, job label, position text and company name.
                Boxes.getInstance().add(new ChooseCareerPiece(), new ResultCallback<ChooseCareerPiece>() {
                    @Override
                    public void onResult(Result result, ChooseCareerPiece chooseCareerPiece) {
                        if (result == Result.OK && current != null) {
                            current.getFoxUserInfo().setOccupation(chooseCareerPiece.getSelectedJob().getDictValue());
                            current.getFoxUserInfo().setOccupationName(chooseCareerPiece.getSelectedJob().getDictLabel());
                            current.getFoxUserInfo().setOtherOccupation(chooseCareerPiece.getPosition());
                            current.getFoxUserInfo().setCorporateName(chooseCareerPiece.getCompany());
                            updateUserInfo();
                            updateConfirmButtonStatus();
                        }
                    }
                });
            }
        });

        binding.marriageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DictionaryUtil.getInstance().choose(getContext(), DictType.MarriageType, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (current == null) {
                            return;
                        }
                        current.getFoxUserInfo().setMarriageStatus(dict.getDictValue());
                        updateUserInfo();
                        updateConfirmButtonStatus();
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.getInstance().show(message);
                    }
                });

            }
        });

        binding.schoolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DictionaryUtil.getInstance().choose(getContext(), DictType.Education, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (current == null) {
                            return;
                        }
                        current.getFoxUserInfo().setEducation(dict.getDictValue());
                        updateUserInfo();
                        updateConfirmButtonStatus();
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.getInstance().show(message);
                    }
                });
            }
        });

        binding.taxTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the value that matches TaxType.China applies the type at once and
                // replaces the tax details with a new empty FoxUserTaxInfo. Any other type opens
                // TaxTypePiece seeded with the existing tax details. Type, type name and details
                // are only applied if that piece returns OK, so cancelling keeps the previous tax
                // type.
                DictionaryUtil.getInstance().choose(getContext(), DictType.TaxType, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        if (current == null) {
                            return;
                        }
                        if (dict.getDictValue().contentEquals(TaxType.China.getValue())) {
                            current.getFoxUserInfo().setTaxType(dict.getDictValue());
                            current.getFoxUserInfo().setTaxTypeName(dict.getDictLabel());
                            current.setFoxUserTaxInfo(new FoxUserTaxInfo());
                            updateUserInfo();
                            updateConfirmButtonStatus();
                        } else {
                            add(new TaxTypePiece(current.getFoxUserTaxInfo()), new ResultCallback<TaxTypePiece>() {
                                @Override
                                public void onResult(Result result, TaxTypePiece taxTypePiece) {
                                    if (result == Result.OK) {
                                        current.getFoxUserInfo().setTaxType(dict.getDictValue());
                                        current.getFoxUserInfo().setTaxTypeName(dict.getDictLabel());
                                        current.setFoxUserTaxInfo(taxTypePiece.getCurrent());
                                        updateUserInfo();
                                        updateConfirmButtonStatus();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.getInstance().show(message);
                    }
                });


            }
        });

        binding.idCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ID card editor without a result callback, so nothing on this screen is
                // re-rendered when it closes.
                Boxes.getInstance().add(new EditIdCardPiece());

            }
        });


        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAccount();
            }
        });

        binding.chengxinjiluLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-item sheet for the integrity record. "否" sets type 0 immediately. "是" opens
                // the record editor seeded with the existing reason, or an empty string when no
                // user is loaded, and only sets type 1 and the new reason when that editor returns
                // OK.
                ActionSheetDialog dialog = new ActionSheetDialog(getContext()).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true);
                dialog.addSheetItem("否", ActionSheetDialog.SheetItemColor.Black, i -> {
                    if (current != null) {
                        current.getFoxUserInfo().setBadIntegrityType(0);
                        updateUserInfo();
                        updateConfirmButtonStatus();
                    }
                });
                dialog.addSheetItem("是", ActionSheetDialog.SheetItemColor.Black, i -> {
                    Boxes.getInstance().add(new BuliangchengxinjiluPiece(current != null ? current.getFoxUserInfo().getBadIntegrityReason() : ""), new ResultCallback<BuliangchengxinjiluPiece>() {
                        @Override
                        public void onResult(Result result, BuliangchengxinjiluPiece buliangchengxinjiluPiece) {
                            if (result == Result.OK && current != null) {
                                current.getFoxUserInfo().setBadIntegrityType(1);
                                current.getFoxUserInfo().setBadIntegrityReason(buliangchengxinjiluPiece.getReason());
                                updateUserInfo();
                                updateConfirmButtonStatus();
                            }
                        }
                    });
                });
                dialog.show();
            }
        });

        binding.ziranrenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DictionaryUtil.getInstance().choose(getContext(), DictType.PERSON_TYPE, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        // A dictionary value of "0" sets the person type to 0. Any other choice
                        // only shows OtherPersonTypeAlertDialog and leaves the person type in
                        // current as it was.
                        if (dict.getDictValue().contentEquals("0")) {
                            if (current != null) {
                                current.getFoxUserInfo().setSpecificNaturalPersonsType(0);
                                updateUserInfo();
                                updateConfirmButtonStatus();
                            }
                        } else {
                            Boxes.getInstance().add(new OtherPersonTypeAlertDialog(), new ResultCallback<OtherPersonTypeAlertDialog>() {
                                @Override
                                public void onResult(Result result, OtherPersonTypeAlertDialog otherPersonTypeAlertDialog) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });

            }
        });


        // Loading starts after every listener is attached; until it completes, current is null and
        // the handlers above return without effect.
        getUserInfo();
    }

    /**
     * Always returns true, so the default back handling never runs; checkData decides whether the
     * piece closes.
     */
    @Override
    public boolean consumeBack() {
        checkData();
        return true;
    }

    /**
     * Closes directly when either snapshot is missing or they compare equal. Otherwise it shows a
     * dialog: the no button discards the edits by closing the piece, and the yes button calls
     * saveAccount, which closes the piece only after a successful save.
     */
    private void checkData() {
        if (origin == null || current == null || origin.equals(current)) {
            this.remove();
        } else {
            CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
                @Override
                public void onNoClick() {
                    AccountInfoPiece.this.remove();
                }
            });
            dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    saveAccount();
                }
            });
            dialog.setShowTitle(true);
            dialog.setTitleStr("您的修改未确认");
            dialog.setMessageStr("");
            dialog.setYesStr("确认修改");
            dialog.setNoStr("取消修改");

            dialog.show();
        }

    }

    @Override
    public void onShown() {
        super.onShown();
    }


    /**
     * Reads current on a background thread, so it expects the user to be loaded; checkData only
     * offers this when both snapshots exist. The request body has two members:
     * "foxUserInfoBaseUpdate" holds the user info tree and "foxUserTaxInfo" holds the tax info
     * tree, each converted with Gson.
     */
    private void saveAccount() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            Gson gson = new Gson();
            JsonElement element = gson.toJsonTree(current.getFoxUserInfo());
            JsonElement taxElement = gson.toJsonTree(current.getFoxUserTaxInfo());
            Response response = HttpUtil.post(HttpRequest.create().url("h5/api/user/updateUserInfoBase").body(JsonHttpBody.newInstance().add("foxUserInfoBaseUpdate", element).add("foxUserTaxInfo", taxElement)).build(), SaveAccountResponseDto.class);
            // The progress dialog is hidden before the result is checked, so it goes away on both
            // success and failure.
            DialogUtil.hide(getContext());
            // Only code 200 counts as success. Any other code shows the server message in a toast,
            // keeps the screen open and leaves origin as it was, so the confirm button stays
            // enabled.
            if (response.getCode() == 200) {
                Gson gsonHelper = new Gson();
                // Rebuilt through a JSON round trip rather than assigned, so origin becomes a new
                // object equal in content to the saved state instead of sharing current's objects.
                origin = gsonHelper.fromJson(gsonHelper.toJson(current), GetUserResponseDto.class);
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("保存成功");
                    // The second UI post carries a 1000 ms delay, so the piece closes about one
                    // second after the success toast is shown.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            AccountInfoPiece.this.remove();
                        }
                    }, 1000L);

                });
            } else {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("保存失败:" + response.getMsg());
                });
            }

        });

    }

    /**
     * The picker returns province, city and town; each one's name and numeric code are stored,
     * with the codes converted to strings by String.valueOf.
     */
    private void chooseCity() {
        new CityPicker(getContext()).builder()
                .setOnCitySelectedListener(new CityPicker.OnCitySelectedListener() {
                    @Override
                    public void onCitySelected(CityResponseDto selectedProvince, CityResponseDto selectedCity, CityResponseDto selectedTown) {
                        if (current == null) {
                            return;
                        }
                        current.getFoxUserInfo().setProvince(selectedProvince.getName());
                        current.getFoxUserInfo().setProvinceCode(String.valueOf(selectedProvince.getCode()));
                        current.getFoxUserInfo().setCity(selectedCity.getName());
                        current.getFoxUserInfo().setCityCode(String.valueOf(selectedCity.getCode()));
                        current.getFoxUserInfo().setArea(selectedTown.getName());
                        current.getFoxUserInfo().setAreaCode(String.valueOf(selectedTown.getCode()));

                        // The postcode is looked up from the town code through a callback. That
                        // callback stores the postcode and re-renders by itself, so the postcode
                        // field gets the looked-up value whenever the lookup finishes, separately
                        // from the render just below.
                        PostcodeUtil.getPostcode(selectedTown.getCode(), new PostcodeUtil.Callback() {
                            @Override
                            public void onFinished(String postcode) {
                                current.getFoxUserInfo().setPostCode(postcode);
                                updateUserInfo();
                            }
                        });


                        updateUserInfo();
                        updateConfirmButtonStatus();
                    }
                })
                .show();
    }


    /**
     * Stores the country item's getValue() as nationality. updateUserInfo treats an all-digit
     * nationality as a dictionary code and any other text as a display name.
     */
    private void chooseCountry() {
        DictionaryUtil.getInstance().choose(getContext(), DictType.Country, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem dict) {
                if (current == null) {
                    return;
                }
                current.getFoxUserInfo().setNationality(dict.getValue());
                updateUserInfo();
                updateConfirmButtonStatus();
            }

            @Override
            public void onFailed(String message) {
                Toast.getInstance().show(message);
            }
        });
    }


    /**
     * Shows a progress dialog, fetches the user and hides the dialog in the callback. Rendering is
     * posted to the UI thread. On success, current takes the response data and origin gets a JSON
     * round-trip copy, so both start equal and the confirm button starts disabled. On failure both
     * stay null, so edits are ignored and back closes the piece directly.
     */
    private void getUserInfo() {
        DialogUtil.show(getContext());
        GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
            @Override
            public void onResult(Response<GetUserResponseDto> response) {
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    current = response.getData();
                    Gson gson = new Gson();
                    String json = gson.toJson(current);
                    origin = gson.fromJson(json, GetUserResponseDto.class);
                    Executors.getInstance().ui(() -> {
                        updateUserInfo();
                        updateConfirmButtonStatus();
                    });
                } else {
                    Executors.getInstance().ui(() -> Toast.getInstance().show("获取用户失败:" + response.getMsg()));
                }
            }
        });
    }

    /**
     * Pushes every field of current into the views; does nothing while current is null. Several
     * labels come from asynchronous dictionary lookups, so they can appear after this method
     * returns.
     */
    private void updateUserInfo() {
        //首先当前用户不应该为null

        if (current != null) {
            if (current.getFoxUserInfo().getNationality() != null) {
                // A nationality made only of digits, such as "123", is resolved through the
                // Country dictionary and the item label is shown, or an empty text if the lookup
                // fails. Any other nationality text is shown unchanged, and a null nationality
                // leaves the field as it was.
                if (current.getFoxUserInfo().getNationality().matches("\\d+")) {
                    DictionaryUtil.getInstance().getDictByValue(DictType.Country, current.getFoxUserInfo().getNationality(), new DictionaryUtil.Callback() {
                        @Override
                        public void onSuccess(DictItem dict) {
                            binding.country.setText(dict.getLabel());
                        }

                        @Override
                        public void onFailed(String message) {
                            binding.country.setText("");
                        }
                    });
                } else {
                    binding.country.setText(current.getFoxUserInfo().getNationality());
                }
            }


            binding.address.setText(String.format("%s %s %s", current.getProvince(), current.getCity(),
                    current.getArea()));
            // Address, postcode and email are only written when non-null, so a null value leaves
            // whatever the field already shows. Each setText fires that field's text watcher,
            // which writes the text back into current's user info.
            if (current.getAddress() != null) {
                binding.addressDetail.setText(current.getAddress());
            }
            if (current.getPostcode() != null) {
                binding.postcode.setText(current.getPostcode());
            }

            if (current.getEmail() != null) {
                binding.email.setText(current.getEmail());
            }
            // A failed income lookup clears the income text. Failed education and tax type lookups
            // below leave their texts unchanged.
            DictionaryUtil.getInstance().getDictByValue(DictType.YearIncome, current.getFoxUserInfo().getYearIncome(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.yearRevenu.setText(dict.getDictLabel());
                }

                @Override
                public void onFailed(String message) {
                    binding.yearRevenu.setText("");
                }
            });

            //如果存在其他职业
            if (!TextUtils.isEmpty(current.getOtherOccupation())) {
                binding.job.setText(current.getOtherOccupation());
            } else {
                binding.job.setText(current.getOccupationName());
            }
            binding.marriage.setText(current.getMarriageStatusName());
            DictionaryUtil.getInstance().getDictByValue(DictType.Education, current.getEducation(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.school.setText(dict.getDictLabel());
                }

                @Override
                public void onFailed(String message) {

                }
            });

            DictionaryUtil.getInstance().getDictByValue(DictType.TaxType, current.getTaxType(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.taxType.setText(dict.getDictLabel());
                }

                @Override
                public void onFailed(String message) {

                }
            });

            // Integrity record and natural-person type are shown through name getters of the user
            // info rather than through dictionary lookups.
            binding.chengxinjilu.setText(current.getFoxUserInfo().getBadIntegrityTypeName());
            binding.ziranren.setText(current.getFoxUserInfo().getSpecificNaturalPersonsTypeName());


        }


    }

    /**
     * Enabled only while both snapshots exist and origin.equals(current) is false; every edit
     * handler calls this after changing current so the button follows the latest state.
     */
    private void updateConfirmButtonStatus() {
        binding.nextBtn.setEnabled(current != null && origin != null && !origin.equals(current));
    }

    @Override
    protected Class<ActivityAccountInfoBinding> getBindingClass() {
        return ActivityAccountInfoBinding.class;
    }

    @Override
    protected String getTitle() {
        // Title text for this piece.
        return "账户资料";
    }
}
