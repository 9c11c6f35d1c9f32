/*
 * Shows the identity-card details held in an EditIdCardResponseDto so the user can check them,
 * then either sends them to the modify-id-card endpoint or leaves so the card can be uploaded
 * again. onCreateView wires the three buttons and fills the labels through updateIdCard. saveId
 * posts the same DTO's fields from a background thread. The dialog opened before the request is
 * hidden in each ui callback, and only a 200 reply closes the piece with Result.OK.
 */
package com.torvetix.jiahongfunds.User.Account.EditIdCard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.EditIdCardResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SaveIdResponseDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ConfirmIdentityPiece2Binding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

class EditIdCardConfirmPiece extends BaseViewPiece<ConfirmIdentityPiece2Binding> {
    /**
     * Set once by the constructor: updateIdCard reads it for display and saveId reads it again for
     * the request, so the screen and the request carry the same values.
     */
    private EditIdCardResponseDto response;

    public EditIdCardConfirmPiece(EditIdCardResponseDto response) {
        this.response = response;
    }

    @Override
    protected String getTitle() {
        return "核对信息";
    }

    @Override
    protected Class<ConfirmIdentityPiece2Binding> getBindingClass() {
        return ConfirmIdentityPiece2Binding.class;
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
        // Both re-upload buttons call remove() with no result, while a successful save passes
        // Result.OK, so the two ways out differ only in the result given.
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

        updateIdCard();
    }

    private void updateIdCard() {
        if (response != null) {
            binding.name.setText(response.getName());
            binding.gender.setText(response.getGenderDesc());
            binding.cardNumber.setText(response.getIdCard());
            binding.orgName.setText(response.getIdCardAuthority());

            // A long-term card has no end date, so the date label gets a single space and the
            // check icon is switched on; otherwise the validity time is shown and the icon is
            // switched off. Both branches set both views, so the label and the icon never
            // disagree.
            if (response.isExpireDateLongTerm()) {
                binding.cardExpireDate.setText(" ");
                binding.iconCheckBox.setImageResource(R.mipmap.ic_check_on);
            } else {
                binding.cardExpireDate.setText(response.getValidityCardTime());
                binding.iconCheckBox.setImageResource(R.mipmap.ic_check_off);
            }
        }

    }

    private void saveId() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Built and posted on the background executor, so HttpUtil.post blocks there and
                // not on the UI thread. Every view change is posted back through ui(). isMale()
                // true is sent as gender "1", and anything else as "0".
                HttpRequest httpRequest = HttpRequest.create()
                        .url("/h5/api/user/modifyIdCard")
                        .param("cardPicBockText", response.getCardPicBockText())
                        .param("cardPicBockUrl", response.getCardPicBockUrl())
                        .param("cardPicFrontText", response.getCardPicFrontText())
                        .param("cardPicFrontUrl", response.getCardPicFrontUrl())
                        .param("cardType", response.getCardType())
                        .param("gender", response.isMale() ? "1" : "0")
                        .param("idCard", response.getIdCard())
                        .param("idCardAuthority", response.getIdCardAuthority())
                        .param("name", response.getName())
                        .param("validityCardTime", response.getValidityCardTime())
                        .param("validityCardTimeType", response.getValidityCardTimeType())
                        .build();
                Response<SaveIdResponseDto> saveIdResponseDto = HttpUtil.post(httpRequest, SaveIdResponseDto.class);

                // Only code 200 counts as saved: the dialog is hidden, a toast confirms it, and
                // the piece is removed with Result.OK. Any other code hides the dialog and shows a
                // failure toast but keeps the piece open, so commit can be pressed again.
                if (saveIdResponseDto.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.hide(getContext());
                            Toast.getInstance().show("保存成功");
                            remove(Result.OK);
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
