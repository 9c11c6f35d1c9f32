/*
 * Edits a user's tax-residency details in a form. Text fields write straight into a working copy.
 * Residence country, birth country, tax country, the taxpayer-id flag and the no-id reason are
 * picked from dictionary or action-sheet choosers, which update the copy and redraw the form. Two
 * FoxUserTaxInfo instances are kept: origin as the baseline and current as the edited copy. The
 * next button is enabled only when current passes isDataValid and does not equal origin. Pressing
 * next closes with Result.OK and the caller reads the edits through getCurrent, while back may
 * first ask whether to keep unconfirmed edits.
 */
package com.torvetix.jiahongfunds.User.Account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.FoxUserTaxInfo;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityAccountTaxTypeBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.toast.Toast;

public class TaxTypePiece extends BaseViewPiece<ActivityAccountTaxTypeBinding> {
    /**
     * Baseline for change detection. onCreateView replaces it with a copy of current taken after
     * the form has been filled, so it ends up as a different instance from the one passed to the
     * constructor.
     */
    private FoxUserTaxInfo origin;
    private final Gson gson;
    /**
     * Working copy that every watcher and chooser edits; getCurrent returns it.
     */
    private FoxUserTaxInfo current;

    public TaxTypePiece(FoxUserTaxInfo info) {
        origin = info;
        // A null argument is treated as an empty record, so neither origin nor current is null
        // after construction.
        if (origin == null) {
            origin = new FoxUserTaxInfo();
        }
        gson = new Gson();
        // deep copy so that edits can be compared against the original
        current = gson.fromJson(gson.toJson(origin),FoxUserTaxInfo.class);
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        // Each text watcher copies the whole field text into current on every change and then
        // re-evaluates the next button, so current always holds exactly what the field shows.
        binding.lastName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setSurName(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.firstName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setGivenName(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.selectCountryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCountry();
            }
        });

        binding.addressDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setResidentialAddress(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.englishAddressDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // englishAddressDetail feeds the English city and englishAddress feeds the English
                // residential address, so view names and setters do not match one to one.
                current.setEnglishCity(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.englishAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setEnglishResidentialAddress(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.birthCountryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBirthCountry();
            }
        });

        binding.birthCity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setBirthCity(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.taxPayCountryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTaxPayCountry();
            }
        });

        binding.hasTaxPayerIdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseHasTaxPayerId();
            }
        });

        binding.taxPayerId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current.setIdentification(s.toString());
                updateConfirmButtonStatus();
            }
        });

        binding.noTaxPayIdReasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseNoTaxPayerIdReason();
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validity is checked again at click time, so a click that arrives while the data
                // is unchanged or invalid does nothing.
                if(checkDataValid()){
                    remove(Result.OK);
                }
            }
        });

        // The text watchers are already attached, so the setText calls in updateUi run them. Null
        // fields come back into current as empty strings, so origin is compared as a copy taken
        // after that step.
        updateUi();
        origin = gson.fromJson(gson.toJson(current),FoxUserTaxInfo.class);
        // Runs after origin is reset, so the starting button state is measured against the new
        // baseline.
        updateConfirmButtonStatus();
    }

    private void chooseNoTaxPayerIdReason() {
        // Each dictionary chooser stores only the picked item's value in current, then calls
        // updateUi so the label is looked up again, and finally re-evaluates the button. On
        // failure it only shows the message as a toast and leaves current untouched.
        DictionaryUtil.getInstance().choose(getContext(), DictType.NoTaxIdReason, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem dict) {
                current.setReasonOption(dict.getValue());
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
     * Sets the flag to "1" for 是 or "0" for 否. updateUi then shows either the taxpayer-id field or
     * the no-id reason row, chosen by hasTaxPayerId().
     */
    private void chooseHasTaxPayerId() {
        new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("是", ActionSheetDialog.SheetItemColor.Black,
                        which -> {
                            current.setNumberFlag("1");
                            updateUi();
                            updateConfirmButtonStatus();
                        })
                .addSheetItem("否", ActionSheetDialog.SheetItemColor.Black,
                        which -> {
                            current.setNumberFlag("0");
                            updateUi();
                            updateConfirmButtonStatus();
                        }).setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog dialog) {

                    }
                }).show();
    }

    private void chooseCountry() {
        DictionaryUtil.getInstance().choose(getContext(), DictType.Country, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem dict) {
                current.setCurrentCountry(dict.getValue());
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
     * Uses the same Country dictionary as the residence and birth choosers but writes the tax
     * resident country.
     */
    private void chooseTaxPayCountry() {
        DictionaryUtil.getInstance().choose(getContext(), DictType.Country, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem dict) {
                current.setTaxResidentCountry(dict.getValue());
                updateUi();
                updateConfirmButtonStatus();
            }

            @Override
            public void onFailed(String message) {
                Toast.getInstance().show(message);
            }
        });
    }

    private void chooseBirthCountry() {
        DictionaryUtil.getInstance().choose(getContext(), DictType.Country, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem dict) {
                current.setBirthArea(dict.getValue());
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
     * Called after every edit so the enabled state tracks checkDataValid.
     */
    private void updateConfirmButtonStatus(){
        binding.nextBtn.setEnabled(checkDataValid());
    }
    /**
     * True only when both records exist, current passes its own isDataValid, and current is not
     * equal to origin as judged by FoxUserTaxInfo.equals.
     */
    private boolean checkDataValid(){
        return current!= null && origin!= null && current.isDataValid() && !current.equals(origin);
    }

    /**
     * Returns true in every case; checkData decides whether the piece closes at once or after a
     * prompt.
     */
    @Override
    public boolean consumeBack() {
        checkData();
        return true;
    }

    private void checkData() {
        // Prompts only when the edits are both valid and different from origin. Unchanged data, or
        // changed data that fails isDataValid, closes straight away without Result.OK.
        if (origin != null && current != null && current.isDataValid() && !origin.equals(current)) {
            CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // 取消修改 closes without Result.OK, the same as leaving with no changes.
                    remove();
                }
            });

            dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    // 确认修改 closes with Result.OK, just like the next button.
                    remove(Result.OK);
                }
            });

            dialog.setShowTitle(true);
            dialog.setTitleStr("您的修改未确认");
            dialog.setMessageStr("");
            dialog.setYesStr("确认修改");
            dialog.setNoStr("取消修改");
            dialog.show();
        } else {
            remove();
        }
    }

    /**
     * Writes every field of current back into the views. Because the watchers are attached, each
     * setText writes its text back into current and calls updateConfirmButtonStatus again, so one
     * updateUi call runs several button checks.
     */
    private void updateUi(){
        if(current != null) {
            binding.lastName.setText(current.getSurName());
            binding.firstName.setText(current.getGivenName());

            // Country values are shown as dictionary labels. The label is set whenever the
            // callback runs, and a failed lookup blanks the text instead of leaving a stale label.
            DictionaryUtil.getInstance().getDictByValue(DictType.Country, current.getCurrentCountry(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.country.setText(dict.getLabel());
                }

                @Override
                public void onFailed(String message) {
                    binding.country.setText("");
                }
            });

            binding.addressDetail.setText(current.getResidentialAddress());
            binding.englishAddressDetail.setText(current.getEnglishCity());
            binding.englishAddress.setText(current.getEnglishResidentialAddress());

            DictionaryUtil.getInstance().getDictByValue(DictType.Country, current.getBirthArea(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.birthCountry.setText(dict.getLabel());
                }

                @Override
                public void onFailed(String message) {
                    binding.birthCountry.setText("");
                }
            });

            binding.birthCity.setText(current.getBirthCity());

            DictionaryUtil.getInstance().getDictByValue(DictType.Country, current.getTaxResidentCountry(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.taxPayCountry.setText(dict.getLabel());
                }

                @Override
                public void onFailed(String message) {
                    binding.taxPayCountry.setText("");
                }
            });

            // An empty flag means the question is unanswered, so both dependent rows are hidden; a
            // non-empty flag shows exactly one of them.
            if(!TextUtils.isEmpty(current.getNumberFlag())) {
                if(current.hasTaxPayerId()) {
                    binding.hasTaxPayerId.setText("是");
                    binding.taxPayerIdLayout.setVisibility(View.VISIBLE);
                    binding.noTaxPayIdReasonLayout.setVisibility(View.GONE);
                }else{
                    binding.hasTaxPayerId.setText("否");
                    binding.taxPayerIdLayout.setVisibility(View.GONE);
                    binding.noTaxPayIdReasonLayout.setVisibility(View.VISIBLE);
                }
            }else{
                binding.hasTaxPayerId.setText("");
                binding.taxPayerIdLayout.setVisibility(View.GONE);
                binding.noTaxPayIdReasonLayout.setVisibility(View.GONE);
            }

            // The taxpayer id is filled even when its row is hidden, so an id typed before
            // switching to 否 stays in current.
            binding.taxPayerId.setText(current.getIdentification());

            // The no-id reason is looked up in its own NoTaxIdReason dictionary rather than
            // Country.
            DictionaryUtil.getInstance().getDictByValue(DictType.NoTaxIdReason, current.getReasonOption(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.noTaxPayIdReason.setText(dict.getLabel());
                }

                @Override
                public void onFailed(String message) {
                    binding.noTaxPayIdReason.setText("");
                }
            });
        }
    }

    @Override
    protected Class<ActivityAccountTaxTypeBinding> getBindingClass() {
        return ActivityAccountTaxTypeBinding.class;
    }

    /**
     * Returns the working instance itself rather than a copy.
     */
    public FoxUserTaxInfo getCurrent() {
        return current;
    }

    @Override
    protected String getTitle() {
        return "居民税收类型";
    }
}
