/*
 * Shows the details of one bank card together with the signed-in user's masked identity data. Card
 * fields are filled at once from the object passed to the constructor; getUser then refreshes the
 * user through GetUserGateway on a background thread and, on the UI thread, calls updateView again
 * with the returned data. Digit-only nationality values and word-only card types are turned into
 * labels through DictionaryUtil, and the raw value stays when a lookup fails.
 */
package com.torvetix.jiahongfunds.User.BankCard;

import android.content.Context;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.BankCardResponseItemDto;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityBankBinding;
import com.brinorix.android.executor.singleton.Executors;

public class BankPiece extends BaseViewPiece<ActivityBankBinding> {
    private final BankCardResponseItemDto bank;

    /**
     * Both arguments come from the card list; the title is set before the view is created.
     */
    public BankPiece(BankCardResponseItemDto bank, String title) {
        this.bank = bank;
        setTitle(title);
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // getUser only starts a background request, so updateView(null) fills the card fields
        // right away; the user fields are filled later when the request's result is passed to
        // updateView.
        getUser();
        updateView(null);
    }

    /**
     * Null means card fields only; each call rewrites the card fields and touches user fields only
     * when data is given.
     */
    private void updateView(final GetUserResponseDto getUserResponseDto) {
        binding.bankName.setText(bank.bankName);
        binding.bankNumber.setText(Utils.hideBankNumber(bank.bankAccount));
        binding.bankPhoneNumber.setText(Utils.hidePhone(bank.phone));
        if (getUserResponseDto != null) {
            binding.realName.setText(Utils.hideName(getUserResponseDto.getName()));
            binding.cardNumber.setText(Utils.hideId4(getUserResponseDto.getIdCard()));

            // The raw value is shown first so something is displayed until the lookup callback
            // replaces it with the label.
            binding.nationality.setText(getUserResponseDto.getNationality());
            // Only an all-digit nationality, such as 12, is looked up in the country dictionary;
            // any other text is shown as is.
            if (getUserResponseDto.getNationality() != null && getUserResponseDto.getNationality().matches("\\d+")) {
                DictionaryUtil.getInstance().getDictByValue(DictType.Country, getUserResponseDto.getNationality(), new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem item) {
                        binding.nationality.setText(item.getLabel());
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        binding.nationality.setText(getUserResponseDto.getNationality());
                    }
                });
            } else {
                binding.nationality.setText(getUserResponseDto.getNationality());
            }

            binding.cardType.setText(getUserResponseDto.getCardType());
            // \w+ accepts letters, digits and underscore, so a non-empty card type without spaces
            // or punctuation is looked up in the identity dictionary; other values are shown raw.
            if (getUserResponseDto.getCardType() != null && getUserResponseDto.getCardType().matches("\\w+")) {
                DictionaryUtil.getInstance().getDictByValue(DictType.Identity, getUserResponseDto.getCardType(), new DictionaryUtil.Callback() {
                    @Override
                    public void onSuccess(DictItem item) {
                        binding.cardType.setText(item.getLabel());
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        binding.cardType.setText(getUserResponseDto.getCardType());
                    }
                });
            } else {
                binding.cardType.setText(getUserResponseDto.getCardType());
            }
        }
    }

    private void getUser() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(final Response<GetUserResponseDto> getUserResponseDto) {
                        // The dialog is hidden whenever the gateway answers; a null response or
                        // missing data leaves the view as updateView(null) drew it.
                        DialogUtil.hide(getContext());
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                if (getUserResponseDto != null && getUserResponseDto.getData() != null) {
                                    updateView(getUserResponseDto.getData());
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected Class<ActivityBankBinding> getBindingClass() {
        return ActivityBankBinding.class;
    }

    @Override
    protected String getTitle() {
        return "银行卡详情";
    }
}
