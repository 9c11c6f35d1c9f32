/*
 * Implements the purchase confirmation screen, which shows the order returned by the fill-in step
 * together with the fee-rate text passed from the previous screen. The commit button is enabled
 * only while the password field is non-empty. Commit posts the purchase record id and the typed
 * trade password to an endpoint chosen by type. On success it opens PurchaseLoadingPiece and
 * closes itself with whatever result that piece returns; on failure it hides the dialog and shows
 * the server message.
 */
package com.torvetix.jiahongfunds.Trade.Purchase;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SubmitPurchaseResponseDto;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityPurchasePreviewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.Locale;

public class PurchasePreviewPiece extends BaseViewPiece<ActivityPurchasePreviewBinding> {

    /**
     * Display text copied from the purchase screen; it is shown as-is and never parsed.
     */
    private final String rate;
    /**
     * 0 selects submitFundFillInInfo; any other value selects submitFundSubscriptionInfo.
     */
    private final int type;
    /**
     * Supplies every displayed order field and the purchase record id sent on commit.
     */
    private SubmitPurchaseResponseDto submitPurchaseResponseDto;

    public PurchasePreviewPiece(String rate, int type, SubmitPurchaseResponseDto submitPurchaseResponseDto) {
        this.rate = rate;
        this.type = type;
        this.submitPurchaseResponseDto = submitPurchaseResponseDto;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        // Opens the trade-password reset screen; its result is ignored and this screen stays as it
        // was.
        binding.forgetPassword.setOnClickListener(view -> {
            Boxes.getInstance().add(new ForgetTradePasswordPiece(), new ResultCallback<GuiPiece>() {
                @Override
                public void onResult(Result result, GuiPiece viewPiece) {

                }
            });
        });

        // Each password edit re-evaluates whether commit may be pressed.
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase();
            }
        });
        binding.purchaseId.setText(submitPurchaseResponseDto.getFundFullInfo());
        // %d requires getAmount to return an integral type; a floating-point value would make
        // String.format throw.
        binding.amount.setText(String.format(Locale.CHINA, "%d元", submitPurchaseResponseDto.getAmount()));
        binding.payType.setText(submitPurchaseResponseDto.getPaymentInfo());
        binding.chineseMoney.setText(submitPurchaseResponseDto.getCapitalizedAmount());
        binding.purchaseFeeRate.setText(rate);

        // Starts disabled because the password field is empty.
        updateConfirmButtonStatus();
    }

    @Override
    public void onHidden() {
        super.onHidden();
    }

    /**
     * Shows the loading dialog, then posts the record id and password from a background thread;
     * the password text is read from the view inside that background task.
     */
    private void purchase() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final Response response = HttpUtil.post(HttpRequest.create()
                        .url(type == 0 ? "/gm/api-fund/purchase-records/submitFundFillInInfo" : "/gm/api-fund/purchase-records/submitFundSubscriptionInfo")
                        .param("fundPurchaseRecordId", submitPurchaseResponseDto.getFundPurchaseRecordId())
                        .param("transactionPwd", binding.password.getText().toString())
                        .build());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Boxes.getInstance().add(new PurchaseLoadingPiece(submitPurchaseResponseDto), new ResultCallback<PurchaseLoadingPiece>() {
                                @Override
                                public void onResult(Result result, PurchaseLoadingPiece viewPiece) {
                                    // The loading piece's result is passed straight through, so
                                    // this screen closes with OK, CANCEL or any other result
                                    // alike.
                                    remove(result);
                                }
                            });
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the dialog is hidden on the UI thread before the server
                            // message is shown.
                            DialogUtil.hide(getContext());
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }

            }
        });

    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * Any non-empty password passes; length and format are left to the server.
     */
    private boolean checkDataValid() {
        return binding.password.getText().toString().length() > 0;
    }

    @Override
    protected Class<ActivityPurchasePreviewBinding> getBindingClass() {
        return ActivityPurchasePreviewBinding.class;
    }

    @Override
    protected String getTitle() {
        return "交易预览";
    }

}
