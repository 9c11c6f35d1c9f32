/*
 * Shows a person's identity details and collects the remaining open-account fields, then saves
 * them to the server. It starts from an empty model with blank user and bank objects and renders
 * it. It then fetches the saved step data in the background; if that succeeds, the fetched model
 * replaces the whole model and is re-rendered on the UI thread. The career, tax-type and city
 * pickers and two text watchers write into the model's user info, and each change re-runs the
 * check that enables the commit button. Committing marks step 3 and posts the user and bank info
 * as JSON; on success it opens the bank-card piece.
 */
package com.torvetix.jiahongfunds.Register.IdCard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.FoxOpenAccountInfoResponseDto;
import com.torvetix.jiahongfunds.Dto.FoxUserBankResponseDto;
import com.torvetix.jiahongfunds.Dto.FoxUserInfoResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardRegisterPiece;
import com.torvetix.jiahongfunds.Register.career.ChooseCareerPiece;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CityPicker.CityPicker;
import com.torvetix.jiahongfunds.databinding.ConfirmIdentityPieceBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.body.JsonHttpBody;
import com.brinorix.android.toast.Toast;

public class IdCardConfirmPiece extends BaseViewPiece<ConfirmIdentityPieceBinding> {
    /**
     * The one model shared by every method here. It is replaced as a whole by getOpenAccountInfo
     * and changed in place by the pickers, the text watchers and saveId. Rendering and validation
     * both read it.
     */
    private FoxOpenAccountInfoResponseDto response;
    /**
     * Each watcher is created once and kept, so that every remove/add pair below acts on the same
     * instance.
     */
    private SimpleTextWatcher emailTextWatcher;
    private SimpleTextWatcher addressTextWatcher;

    @Override
    protected Class<ConfirmIdentityPieceBinding> getBindingClass() {
        return ConfirmIdentityPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "核对信息";
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveId();
            }
        });
        binding.reUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
        binding.reUploadRear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
        binding.chooseJobLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the career piece. Only an OK result copies the job value and label, the
                // free-text position and the company into the model. The card is re-rendered and
                // the button re-checked whatever the result.
                Boxes.getInstance().add(new ChooseCareerPiece(), new ResultCallback<ChooseCareerPiece>() {
                    @Override
                    public void onResult(Result result, ChooseCareerPiece piece) {
                        if (result == Result.OK) {
                            response.getFoxUserInfo().setOccupation(piece.getSelectedJob().getDictValue());
                            response.getFoxUserInfo().setOccupationName(piece.getSelectedJob().getDictLabel());
                            response.getFoxUserInfo().setOtherOccupation(piece.getPosition());
                            response.getFoxUserInfo().setCorporateName(piece.getCompany());
                        }
                        updateIdCard();
                        updateConfirmButtonStatus();
                    }
                });
            }
        });
        binding.selectTaxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks a tax type from the dictionary. Both the value and the label are stored:
                // the value is what validation checks, and the label is what the card shows. A
                // failure only shows the message and leaves the model unchanged.
                DictionaryUtil.getInstance().choose(getContext(), DictType.TaxType, new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem dict) {
                        response.getFoxUserInfo().setTaxType(dict.getDictValue());
                        response.getFoxUserInfo().setTaxTypeName(dict.getDictLabel());
                        updateIdCard();
                        updateConfirmButtonStatus();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Toast.getInstance().show(msg);
                    }
                });
            }
        });
        binding.chooseAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity();
            }
        });
        // This placeholder must exist before the watchers and updateIdCard run, because both of
        // them dereference getFoxUserInfo() without checking for null.
        response = new FoxOpenAccountInfoResponseDto();
        response.setFoxUserBank(new FoxUserBankResponseDto());
        response.setFoxUserInfo(new FoxUserInfoResponseDto());

        unloadTextWatcher();
        loadTextWatcher();

        // Rendering the empty model leaves the commit button disabled until the fetch or the user
        // fills in the required fields.
        updateIdCard();
        updateConfirmButtonStatus();
        getOpenAccountInfo();
    }

    /**
     * Removing a watcher before adding it keeps at most one copy of each watcher on its field,
     * even when this runs repeatedly from updateIdCard.
     */
    private void loadTextWatcher() {
        if (this.emailTextWatcher == null) {
            this.emailTextWatcher = new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The raw text is stored as it is, so clearing the field stores "", which
                    // checkDataValid treats as missing.
                    response.getFoxUserInfo().setEmail(s.toString());
                    updateConfirmButtonStatus();
                }
            };
        }
        binding.emailAddress.removeTextChangedListener(emailTextWatcher);
        binding.emailAddress.addTextChangedListener(emailTextWatcher);

        if (this.addressTextWatcher == null) {
            this.addressTextWatcher = new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    response.getFoxUserInfo().setAddress(s.toString());
                    updateConfirmButtonStatus();
                }
            };
        }
        binding.street.removeTextChangedListener(addressTextWatcher);
        binding.street.addTextChangedListener(addressTextWatcher);
    }

    private void unloadTextWatcher() {
        binding.emailAddress.removeTextChangedListener(emailTextWatcher);
        binding.street.removeTextChangedListener(addressTextWatcher);
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * The button is enabled only when user info exists and six fields are non-empty: the complete
     * province/city/area, the street address, the occupation, the email and the tax type. For
     * example, a filled email and address with an empty tax type returns false. The name, ID
     * number and expiry date are not checked here.
     */
    private boolean checkDataValid() {
        boolean hasUserInfo = false;
        boolean occupationOk = false;
        boolean addressOk = false;
        boolean addressDetailOk = false;
        boolean emailAddressOk = false;
        boolean taxTypeOk = false;

        hasUserInfo = (response != null && response.getFoxUserInfo() != null);

        if (hasUserInfo) {
            addressOk = response.getFoxUserInfo().isProvinceCityAreaComplete();
            addressDetailOk = !TextUtils.isEmpty(response.getFoxUserInfo().getAddress());
            occupationOk = !Utils.isEmpty(response.getFoxUserInfo().getOccupation());
            emailAddressOk = !TextUtils.isEmpty(response.getFoxUserInfo().getEmail());
            taxTypeOk = !TextUtils.isEmpty(response.getFoxUserInfo().getTaxType());
        }
        return (hasUserInfo && occupationOk && addressOk && addressDetailOk && taxTypeOk && emailAddressOk);
    }

    /**
     * Stores the name and code of each of the three levels, with the codes converted to text (a
     * code of 12 becomes "12"). The picker gives no cancel path here, so the model changes only
     * when a selection is made.
     */
    private void chooseCity() {
        CityPicker cityPicker = new CityPicker(getContext());
        cityPicker.builder().setOnCitySelectedListener(new CityPicker.OnCitySelectedListener() {
            @Override
            public void onCitySelected(CityResponseDto selectProvince, CityResponseDto selectedCity, CityResponseDto selectedTown) {
                response.getFoxUserInfo().setProvince(selectProvince.getName());
                response.getFoxUserInfo().setProvinceCode(String.valueOf(selectProvince.getCode()));
                response.getFoxUserInfo().setCity(selectedCity.getName());
                response.getFoxUserInfo().setCityCode(String.valueOf(selectedCity.getCode()));
                response.getFoxUserInfo().setArea(selectedTown.getName());
                response.getFoxUserInfo().setAreaCode(String.valueOf(selectedTown.getCode()));
                updateIdCard();
                updateConfirmButtonStatus();
            }
        }).show();
    }

    /**
     * The watchers are detached while the fields are filled. Otherwise setText would fire them,
     * and a null email or address in the model would be written back as "", along with an extra
     * button refresh for each field.
     */
    private void updateIdCard() {
        unloadTextWatcher();
        // Only the whole model is null-checked. Its user info is assumed present, which holds for
        // both the placeholder and any fetched data that reaches here.
        if (response != null) {
            binding.name.setText(response.getFoxUserInfo().getName());
            binding.gender.setText(response.getFoxUserInfo().getGenderDesc());
            binding.idCard.setText(response.getFoxUserInfo().getIdCard());
            binding.orgName.setText(response.getFoxUserInfo().getIdCardAuthority());
            if (response.getFoxUserInfo().isProvinceCityAreaComplete()) {
                // The region line is shown only when all three parts are present, joined by single
                // spaces as "A B C"; otherwise it is cleared.
                binding.address.setText(String.format("%s %s %s", response.getFoxUserInfo().getProvince(),
                        response.getFoxUserInfo().getCity(), response.getFoxUserInfo().getArea()));
            } else {
                binding.address.setText("");
            }
            binding.street.setText(response.getFoxUserInfo().getAddress());
            // A free-text occupation from the career piece takes priority over the dictionary
            // label.
            if (!TextUtils.isEmpty(response.getFoxUserInfo().getOtherOccupation())) {
                binding.occupation.setText(response.getFoxUserInfo().getOtherOccupation());
            } else {
                binding.occupation.setText(response.getFoxUserInfo().getOccupationName());
            }
            binding.emailAddress.setText(response.getFoxUserInfo().getEmail());
            binding.taxPayType.setText(response.getFoxUserInfo().getTaxTypeName());
            // For a long-term card, a single space replaces the date and the check icon is shown
            // as on.
            if (response.getFoxUserInfo().isExpireDateLongTerm()) {
                binding.cardExpireDate.setText(" ");
                binding.iconCheckBox.setImageResource(R.mipmap.ic_check_on);
            } else {
                binding.cardExpireDate.setText(response.getFoxUserInfo().getValidityCardTime());
                binding.iconCheckBox.setImageResource(R.mipmap.ic_check_off);
            }
        }
        loadTextWatcher();
    }

    private void getOpenAccountInfo() {
        // The request runs off the UI thread. Only a 200 code with non-null data replaces the
        // model; any other outcome silently keeps the current model, including fields the user has
        // already entered.
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                HttpRequest request = HttpRequest.create()
                        .url("/h5/api/openAccount/selectOpenAccountStep")
                        .build();
                Response<FoxOpenAccountInfoResponseDto> infoResponse = HttpUtil.post(request, FoxOpenAccountInfoResponseDto.class);
                if (infoResponse != null && infoResponse.getCode() == 200) {
                    if (infoResponse.getData() != null) {
                        // The model is swapped on the background thread, and rendering is then
                        // posted to the UI thread so that views are touched only there.
                        IdCardConfirmPiece.this.response = infoResponse.getData();
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                updateIdCard();
                                updateConfirmButtonStatus();
                            }
                        });
                    }
                }
            }
        });
    }

    private void saveId() {
        // The progress dialog is hidden on both the success path and the failure path below.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // A missing bank object is sent as an empty JSON object, so the payload always
                // contains both keys.
                JsonObject jsonBank = (response.getFoxUserBank() != null) ? ((JsonObject) new Gson().toJsonTree(response.getFoxUserBank())) : new JsonObject();

                // The step is written into the model itself before serialization, so the posted
                // JSON carries step 3 and the in-memory model keeps it afterward.
                response.getFoxUserInfo().setStep(3);

                JsonObject jsonInfo = (JsonObject) new Gson().toJsonTree(response.getFoxUserInfo());

                HttpRequest request = HttpRequest.create()
                        .url("/h5/api/openAccount/updateOpenAccountStep")
                        .body(JsonHttpBody.newInstance().add("foxUserBank", jsonBank).add("foxUserInfo", jsonInfo))
                        .build();
                Response<FoxOpenAccountInfoResponseDto> saveResponse = HttpUtil.post(request, FoxOpenAccountInfoResponseDto.class);
                // A null response and any code other than 200 both take the failure branch.
                if (saveResponse != null && saveResponse.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.hide(getContext());
                            Toast.getInstance().show("保存成功");
                            // The bank-card piece is pushed on top of this one. When it reports
                            // any result, this piece removes itself with OK.
                            Boxes.getInstance().add(new BindBankCardRegisterPiece(),
                                    new ResultCallback<BindBankCardRegisterPiece>() {
                                        @Override
                                        public void onResult(Result result, BindBankCardRegisterPiece piece) {
                                            IdCardConfirmPiece.this.remove(Result.OK);
                                        }
                                    });
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.hide(getContext());
                            Toast.getInstance().show("保存失败");
                        }
                    });
                }
            }
        });
    }
}
