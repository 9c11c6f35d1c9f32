/*
 * Shows the draft subscription that the previous screen stored in
 * Global.submitRengouPurchaseResponseDto and asks for the transaction password. It then submits
 * the final subscription. The confirm button is enabled only while the password field is
 * non-empty. On code 200 it stores the reply in Global.rengouPurchaseResponseDto and opens the
 * result screen. A RESULT_OK from that screen is passed up so the whole chain closes.
 */
package com.torvetix.jiahongfunds.Trad.Rengou;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Login.ForgetPasswordActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityRengouPurchasePreviewBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.Locale;

public class RengouPurchasePreviewActivity extends AbstractBaseActivity<ActivityRengouPurchasePreviewBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Request codes used with startActivityForResult; only REQUEST_PURCHASE is acted on in
     * onActivityResult.
     */
    private static final int REQUEST_PURCHASE = 2;
    private static final int REQUEST_FORGET_PASSWORD = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.forgetPassword.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(RengouPurchasePreviewActivity.this, ForgetPasswordActivity.class);
            // Started for a result, but onActivityResult ignores this code, so returning from it
            // just leaves this screen as it was.
            startActivityForResult(intent, REQUEST_FORGET_PASSWORD);
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchase();
            }
        });

        // Global.submitRengouPurchaseResponseDto has to be set before this screen starts; every
        // summary field below reads from it.
        binding.purchaseId.setText(Global.submitRengouPurchaseResponseDto.getFundFullInfo());//基金全称 + 编号
        binding.payType.setText(Global.submitRengouPurchaseResponseDto.getPaymentInfo());//打款账户
        // The integer amount is formatted with %d under Locale.CHINA, followed by the suffix
        // character, so 5000 becomes "5000" plus that suffix.
        binding.amount.setText(String.format(Locale.CHINA, "%d元", Global.submitRengouPurchaseResponseDto.getAmount()));//预约认购金额
        binding.chineseMoney.setText(Global.submitRengouPurchaseResponseDto.getCapitalizedAmount());//大写金额
        // The "rate" extra is the fee rate text the previous screen had on display.
        binding.purchaseFeeRate.setText(getIntent().getStringExtra("rate"));//认购费率

        updateConfirmButtonStatus();
    }

    /**
     * Sends the draft's record id with the password exactly as typed. It hides the progress dialog
     * before branching and shows the server message as a toast on failure.
     */
    private void purchase() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Response<RengouPurchaseResponseDto> response = HttpUtil.post(
                        HttpRequest.create()
                                .url("/dev-api/api-fund/purchase-records/submitFundSubscriptionInfo")
                                .param("fundPurchaseRecordId", Global.submitRengouPurchaseResponseDto.getFundPurchaseRecordId())
                                .param("transactionPwd", binding.password.getText().toString())
                                .build(),
                        RengouPurchaseResponseDto.class
                );
                DialogUtil.hide(RengouPurchasePreviewActivity.this);
                if (response.getCode() == 200) {
                    // The result screen is started right after this, so the stored reply is in
                    // place before that screen opens.
                    Global.rengouPurchaseResponseDto = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            startActivityForResult(new Intent(RengouPurchasePreviewActivity.this, RengouPurchaseResultActivity.class), REQUEST_PURCHASE);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RengouPurchasePreviewActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the result screen closes this one and reports RESULT_OK to the
        // first screen.
        if (requestCode == REQUEST_PURCHASE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * The text is not trimmed, so a password of only spaces still enables the button.
     */
    private boolean checkDataValid() {
        boolean isPasswordValid = binding.password.getText().toString().length() > 0;
        return isPasswordValid;
    }

    @Override
    protected Class<ActivityRengouPurchasePreviewBinding> getBindingClass() {
        return ActivityRengouPurchasePreviewBinding.class;
    }
}
