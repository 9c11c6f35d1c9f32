/*
 * Displays the user's real-name identity details and opens EditIdCardPiece from the change button.
 * Each onShown asks GetUserGateway for the user, which may serve data cached within the last
 * second. The result is copied into current on the UI thread. updateUi then fills name, birth
 * date, card number and validity directly, while the gender and card type labels arrive
 * asynchronously from DictionaryUtil.
 */
package com.torvetix.jiahongfunds.User;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.User.Account.EditIdCard.EditIdCardPiece;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ShimingrenzhengPieceBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.toast.Toast;

public class ShimingrenzhengPiece extends BaseViewPiece<ShimingrenzhengPieceBinding> {
    /**
     * Latest user copy; null until the first successful load, and updateUi does nothing while it
     * or its identity info is null.
     */
    public GetUserResponseDto current;

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected Class<ShimingrenzhengPieceBinding> getBindingClass() {
        return ShimingrenzhengPieceBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.biangeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the ID card edit piece to the current box.
                Boxes.getInstance().getBox().add(new EditIdCardPiece());
            }
        });
    }

    @Override
    public void onShown() {
        super.onShown();
        getUserInfo();
    }

    private void getUserInfo() {
        DialogUtil.show(getContext());
        GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
            @Override
            public void onResult(Response<GetUserResponseDto> resp) {
                // The gateway delivers its result on the UI thread, so the dialog is hidden there.
                DialogUtil.hide(getContext());
                if (resp != null && resp.getCode() == 200 && resp.getData() != null) {
                    // A second JSON round trip, so current shares no objects with the response
                    // object passed in.
                    String json = new Gson().toJson(resp.getData());
                    GetUserResponseDto user = new Gson().fromJson(json, GetUserResponseDto.class);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            current = user;
                            updateUi();
                        }
                    });
                } else {
                    // On failure the gateway's message is shown, for example its network-error
                    // text with code -1 when nothing was ever fetched.
                    Toast.getInstance().show(resp.getMsg());
                }
            }
        });
    }

    private void updateUi() {
        if (current != null && current.getFoxUserInfo() != null) {
            binding.name.setText(current.getFoxUserInfo().getName());
            // Gender is stored as a dictionary value; the label is written when the lookup
            // succeeds and the field is left unchanged on failure.
            DictionaryUtil.getInstance().getDictByValue(DictType.Gender, current.getFoxUserInfo().getGender(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem value) {
                    binding.gender.setText(value.getDictLabel());
                }

                @Override
                public void onFailed(String msg) {

                }
            });
            // Rewrites the birthday format, for example 19900102 becomes 1990-01-02.
            binding.birthDate.setText(DateFormatUtils.transFormat(current.getFoxUserInfo().getBirthday(), "yyyyMMdd", "yyyy-MM-dd"));
            DictionaryUtil.getInstance().getDictByValue(DictType.Identity, current.getFoxUserInfo().getCardType(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem value) {
                    binding.cardType.setText(value.getDictLabel());
                }

                @Override
                public void onFailed(String msg) {

                }
            });
            // The raw ID card value goes through Utils.hideId1 before display.
            binding.cardNumber.setText(Utils.hideId1(current.getFoxUserInfo().getIdCard()));
            // Long-term documents show a fixed label in place of the validity time.
            if (current.getFoxUserInfo().isExpireDateLongTerm()) {
                binding.validDate.setText("长期有效");
            } else {
                binding.validDate.setText(current.getFoxUserInfo().getValidityCardTime());
            }
        }
    }
}
