/*
 * Shows a confirmation screen for a pending fund purchase and submits it with the user's
 * transaction password. The details come from Global.submitPurchaseResponseDto, plus a fee-rate
 * string passed in the "rate" intent extra. The commit button is enabled only while the password
 * field is non-empty. On commit, a loading dialog is shown and the record id and password are
 * posted on the network executor. A 200 response is stored in Global.purchaseResponseDto and opens
 * the result screen; any other code shows the server message as a toast. When the result screen
 * returns RESULT_OK, this screen also finishes with RESULT_OK.
 */
package com.torvetix.jiahongfunds.Trad.Shengou;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Login.ForgetPasswordActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityPurchasePreviewBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.Locale;

public class PurchasePreviewActivity extends AbstractBaseActivity<ActivityPurchasePreviewBinding> {
    /**
     * Request codes that tell returning screens apart; onActivityResult only reacts to
     * REQUEST_PURCHASE, so a result coming back from the password-reset screen is ignored.
     */
    private static final int REQUEST_FORGET_PASSWORD = 3;
    private static final int REQUEST_PURCHASE = 2;

    @Override
    protected Class<ActivityPurchasePreviewBinding> getBindingClass() {
        return ActivityPurchasePreviewBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the password-reset screen without leaving this one, so the user can come back and
        // enter the new password.
        binding.forgetPassword.setOnClickListener((view) -> {
            Intent intent = new Intent();
            intent.setClass(this, ForgetPasswordActivity.class);
            startActivityForResult(intent, REQUEST_FORGET_PASSWORD);
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks the button state on every edit, so clearing the field disables commit
                // again at once.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase();
            }
        });
        // Global.submitPurchaseResponseDto is used without a null check, so it must be set before
        // this activity starts.
        binding.purchaseId.setText(Global.submitPurchaseResponseDto.getFundFullInfo());
        // The amount is an int, so a value of 1000 is shown as "1000元".
        binding.amount.setText(String.format(Locale.CHINA, "%d元", Global.submitPurchaseResponseDto.getAmount()));
        binding.payType.setText(Global.submitPurchaseResponseDto.getPaymentInfo());
        binding.chineseMoney.setText(Global.submitPurchaseResponseDto.getCapitalizedAmount());
        // Shown exactly as passed by the caller; getStringExtra returns null when the extra is
        // absent.
        binding.purchaseFeeRate.setText(getIntent().getStringExtra("rate"));
        // Sets the initial state: the password field starts empty, so commit starts disabled.
        updateConfirmButtonStatus();
    }

    private void purchase() {
        // The dialog stays up across the request and is hidden once a response is received.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                HttpRequest httpRequest = HttpRequest.create()
                        .url("/dev-api/api-fund/purchase-records/submitFundFillInInfo")
                        .param("fundPurchaseRecordId", Global.submitPurchaseResponseDto.getFundPurchaseRecordId())
                        .param("transactionPwd", binding.password.getText().toString())
                        .build();
                Response<PurchaseResponseDto> response = HttpUtil.post(
                        httpRequest,
                        PurchaseResponseDto.class);

                DialogUtil.hide(PurchasePreviewActivity.this);

                // Only code 200 counts as success; every other code, whatever its value, goes to
                // the toast branch.
                if (response.getCode() == 200) {
                    // The result is stored globally before the result screen starts, because that
                    // screen reads it from Global in its onCreate.
                    Global.purchaseResponseDto = response.getData();
                    // Starting an activity is a UI operation, so it is posted back to the UI
                    // executor.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Started for a result so that this screen can close itself when the
                            // user leaves the result screen.
                            startActivityForResult(new Intent(PurchasePreviewActivity.this,
                                    PurchaseResultActivity.class), REQUEST_PURCHASE);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(PurchasePreviewActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen and passes RESULT_OK back to its own caller, but only after a
        // finished purchase; a cancelled result screen leaves the preview open.
        if (requestCode == REQUEST_PURCHASE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * Any non-empty text counts as valid, so a single space, length 1, already enables commit.
     */
    private boolean checkDataValid() {
        return binding.password.getText().toString().length() > 0;
    }
}
