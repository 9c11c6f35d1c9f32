/*
 * Shows a read-only preview of a fixed-investment plan from the submission DTO passed in, and asks
 * the user for a trade password before the plan is confirmed. The confirm button is enabled only
 * while the password field is non-empty. Pressing it posts the plan id and password on a
 * background thread. On a 200 response it opens the result piece on the UI thread and closes
 * itself with whatever Result that piece ends with. Any other response leaves the preview open and
 * shows the server message as a toast.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment;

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
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentPreviewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class FixedInvestmentPreviewPiece extends BaseViewPiece<ActivityFixedInvestmentPreviewBinding> {

    //定投买入申请返回的结果
    private final FixedInvestmentSubmitOneDto submitFixedPurchaseResponseDto;

    public FixedInvestmentPreviewPiece(FixedInvestmentSubmitOneDto submitFixedPurchaseResponseDto) {
        this.submitFixedPurchaseResponseDto = submitFixedPurchaseResponseDto;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "交易预览";
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        // Runs the base setup first, before any binding field below is touched.
        super.onCreateView(parent, context);

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Rechecked on every edit, so clearing the field back to empty disables the button
                // again.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Opens the password-recovery piece on top with no result callback, so this preview stays
        // where it is underneath.
        binding.forgetPassword.setOnClickListener(view -> {
            Boxes.getInstance().add(new ForgetTradePasswordPiece());
        });

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchase();
            }
        });

        binding.planName.setText(submitFixedPurchaseResponseDto.getPlanName());
        // A fund name A with code 123 is shown as "A(123)".
        binding.fundName.setText(String.format("%s(%s)", submitFixedPurchaseResponseDto.getFundName(), submitFixedPurchaseResponseDto.getFundCode()));
        binding.payType.setText(String.format("%s-%s", submitFixedPurchaseResponseDto.getLinkedBankCard(), submitFixedPurchaseResponseDto.getPayWay()));
        binding.payPeriod.setText(submitFixedPurchaseResponseDto.getFixallotPeriodDesc());
        binding.nextPayDate.setText(submitFixedPurchaseResponseDto.getNextFixrequestDate());
        // The balance is joined to the currency text as-is, without Utils.formatMoney, unlike the
        // result page.
        binding.amount.setText(submitFixedPurchaseResponseDto.getBalance() + "元");
        binding.capitalAmount.setText(submitFixedPurchaseResponseDto.getBalanceUppercase());
        binding.shareType.setText(submitFixedPurchaseResponseDto.getShareTypeDesc());
        binding.endDate.setText(submitFixedPurchaseResponseDto.getEndDate());

        // Initial call so the button starts disabled when the password field is empty on first
        // display.
        updateConfirmButtonStatus();
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Only emptiness is checked; any single character is enough to enable confirmation.
        return binding.password.getText().toString().length() > 0;
    }

    private void purchase() {

        // The loading dialog goes up on the UI thread before the blocking request is handed to a
        // background thread.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // HttpUtil.post returns the Response directly, which is why the call runs inside
                // the background runnable rather than on the UI thread.
                Response<FixedPurchaseResponseNewDto> response = HttpUtil.post(
                        HttpRequest.create()
                                .url("/gm/api-fund/purchase-records/submitFundFixallotTradeInfo")
                                .param("fundFixallotTradeId", submitFixedPurchaseResponseDto.getId())
                                .param("transactionPwd", binding.password.getText().toString())
                                .build()
                        , FixedPurchaseResponseNewDto.class);

                // Hidden before branching so the dialog is dismissed on both the success and the
                // error path.
                DialogUtil.hide(getContext());

                // Only code 200 counts as success; every other code goes to the toast branch.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // When the result piece closes, this preview removes itself with the
                            // same Result; since the result piece always closes with Result.OK,
                            // both pieces leave together.
                            Boxes.getInstance().add(new FixedInvestmentResultPiece(response.getData()), new ResultCallback<GuiPiece>() {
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
                            // The preview is not removed here, so the user can correct the
                            // password and press confirm again.
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ActivityFixedInvestmentPreviewBinding> getBindingClass() {
        // Tells the base piece which generated binding type this screen uses.
        return ActivityFixedInvestmentPreviewBinding.class;
    }
}
