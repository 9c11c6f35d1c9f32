/*
 * Shows a read-only summary of a fixed-investment plan change taken from the DTO passed in, asks
 * for the trade password, and submits the change. The commit button is enabled only while the
 * password field is non-empty: the text watcher re-checks this on every edit, and onCreateView
 * checks it once at the end to set the starting state. Submitting shows a dialog and posts the
 * plan id and password on a background thread. It then hides the dialog and, on the UI thread,
 * either opens the result piece on code 200 or shows the server message as a toast. When the
 * result piece is removed, this piece removes itself with the same result.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.Edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedInvestmentSubmitOneDto;
import com.torvetix.jiahongfunds.Dto.FixedPurchaseResponseNewDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditPreviewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class FixedInvestmentEditPreviewPiece extends BaseViewPiece<ActivityFixedInvestmentEditPreviewBinding> {

    @Override
    protected Class<ActivityFixedInvestmentEditPreviewBinding> getBindingClass() {
        return ActivityFixedInvestmentEditPreviewBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "修改定投";
    }

    /**
     * Holds both the values shown on screen and the id sent on submit; it is set once in the
     * constructor.
     */
    private final FixedInvestmentSubmitOneDto submitFixedPurchaseResponseDto;

    public FixedInvestmentEditPreviewPiece(FixedInvestmentSubmitOneDto submitFixedPurchaseResponseDto) {
        this.submitFixedPurchaseResponseDto = submitFixedPurchaseResponseDto;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on each edit, so the button follows the field; deleting the last
                // character disables it again.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opened without a callback, so this preview stays open underneath the password-recovery
        // piece.
        binding.forgetPassword.setOnClickListener(view -> Boxes.getInstance().add(new ForgetTradePasswordPiece()));

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase();
            }
        });

        binding.planName.setText(submitFixedPurchaseResponseDto.getPlanName());
        binding.fundName.setText(String.format("%s(%s)",
                submitFixedPurchaseResponseDto.getFundName(),
                submitFixedPurchaseResponseDto.getFundCode()));
        binding.payType.setText(String.format("%s-%s",
                submitFixedPurchaseResponseDto.getLinkedBankCard(),
                submitFixedPurchaseResponseDto.getPayWay()));
        binding.payPeriod.setText(submitFixedPurchaseResponseDto.getFixallotPeriodDesc());
        binding.nextPayDate.setText(submitFixedPurchaseResponseDto.getNextFixrequestDate());
        // The balance is appended to the unit as it is, with no money formatting, unlike the
        // result screen.
        binding.amount.setText(submitFixedPurchaseResponseDto.getBalance() + "元");
        binding.capitalAmount.setText(submitFixedPurchaseResponseDto.getBalanceUppercase());
        binding.shareType.setText(submitFixedPurchaseResponseDto.getShareTypeDesc());
        binding.endDate.setText(submitFixedPurchaseResponseDto.getEndDate());

        // Sets the starting state: with an empty password field the button starts disabled.
        updateConfirmButtonStatus();
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Only the length is checked, so any non-empty input, even a single space, enables submit.
        return binding.password.getText().toString().length() > 0;
    }

    private void purchase() {
        // Shown from the click handler before the background work starts, so the user sees
        // progress while the post blocks.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Only the plan id and the password are sent; the other values shown on screen are
                // display-only.
                final Response<FixedPurchaseResponseNewDto> response = HttpUtil.post(HttpRequest.create().url("/gm/api-fund/purchase-records/submitModifyFundFixallotTradeInfo")
                        .param("fundFixallotTradeId", submitFixedPurchaseResponseDto.getId())
                        .param("transactionPwd", binding.password.getText().toString())
                        .build(), FixedPurchaseResponseNewDto.class);
                // Hidden before the code is checked, so the dialog closes on both success and
                // failure.
                DialogUtil.hide(getContext());
                // Only code 200 counts as success; any other code keeps the user here with the
                // server's message.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // The result piece receives the response data, and its Result is
                            // passed on to remove(), so closing it also closes this preview; for
                            // example, remove(Result.OK) there leads to remove(Result.OK) here.
                            Boxes.getInstance().add(new FixedInvestmentEditResultPiece(response.getData()), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece guiPiece) {
                                    remove(result);
                                }
                            });
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Posted to the UI thread because the toast is shown from the
                            // background callback; the piece stays open so the user can retry.
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }

            }
        });
    }
}
