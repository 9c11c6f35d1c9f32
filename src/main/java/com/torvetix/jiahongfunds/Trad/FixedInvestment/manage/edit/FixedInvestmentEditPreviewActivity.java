/*
 * Lets the user confirm a change to a fixed investment plan: it shows the plan summary from the
 * "result" extra, asks for the transaction password and posts the change to the server. onCreate
 * reads the plan, wires the password watcher, the forget-password link and the submit button, then
 * fills the summary, loads the tip and sets the first button state. submit runs the POST on the
 * network executor and returns to the UI thread, where it either opens
 * FixedInvestmentEditResultActivity with request code WAIT_RETURN or shows the server message.
 * When the result screen returns, this screen finishes too with RESULT_OK, so the caller sees both
 * screens close together.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Login.ForgetPasswordActivity;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditPreviewBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class FixedInvestmentEditPreviewActivity extends AbstractBaseActivity<ActivityFixedInvestmentEditPreviewBinding> {
    /**
     * Request code for the result screen; onActivityResult finishes this screen only when it sees
     * this code.
     */
    private static final int WAIT_RETURN = 1;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Plan data read once in onCreate; the toolbar title, updateView and submit all read from it,
     * so it must be set before any of them run.
     */
    private SubmitResponseDto funds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        funds = getIntent().getParcelableExtra("result");

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checks the button again on every text change, so clearing the field disables it
                // again.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Opens password recovery without waiting for a result, and this screen stays underneath
        // it.
        binding.forgetPassword.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, ForgetPasswordActivity.class);
            startActivity(intent);
        });

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        binding.activityCommonToolbar.toolbarCommonTitleTextView.setText(funds.getFundName());

        updateView();

        getFundTip();

        // Called once after the listeners are wired because the watcher only fires on later edits;
        // with an empty field the button starts disabled.
        updateConfirmButtonStatus();
    }

    private void submit() {
        // The progress dialog is shown before the request is queued and is hidden on the network
        // thread once the POST returns, whether or not it succeeded.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // A blocking POST on the network executor that sends the plan id and the password
                // as it reads at the moment the request is built.
                final Response<SubmitPreviewResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/api-fund/purchase-records/submitModifyFundFixallotTradeInfo")
                        .param("fundFixallotTradeId", funds.getId())
                        .param("transactionPwd", binding.password.getText().toString())
                        .build(), SubmitPreviewResponseDto.class);

                DialogUtil.hide(FixedInvestmentEditPreviewActivity.this);

                // Only code 200 counts as success; any other code shows getMsg in a toast and
                // leaves this screen open for another try.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(FixedInvestmentEditPreviewActivity.this, FixedInvestmentEditResultActivity.class);
                            intent.putExtra("result", response.getData());
                            // The type travels as the enum name so the result screen can rebuild
                            // it with EditType.valueOf; Edit selects the "submitted" headline
                            // there.
                            intent.putExtra("type", EditType.Edit.toString());
                            // Started for a result so that onActivityResult can close this screen
                            // once the result screen returns.
                            startActivityForResult(intent, WAIT_RETURN);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixedInvestmentEditPreviewActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Any non-empty password counts as valid; no length or format check is made here.
        return binding.password.getText().toString().length() > 0;
    }

    private void updateView() {
        binding.planName.setText(funds.getPlanName());
        // Shows the fund name with its code in parentheses, so the name "Alpha" and the code
        // "000001" give "Alpha(000001)".
        binding.fundName.setText(String.format("%s(%s)", funds.getFundName(), funds.getFundCode()));
        binding.payType.setText(String.format("%s-%s", funds.getLinkedBankCard(), funds.getPayWay()));
        binding.payPeriod.setText(funds.getFixallotPeriodDesc());
        binding.nextPayDate.setText(funds.getNextFixrequestDate());
        // The amount is formatted by Utils.formatMoney, while the next line shows the uppercase
        // amount text exactly as the DTO holds it.
        binding.amount.setText(Utils.formatMoney(funds.getBalance()));
        binding.capitalAmount.setText(funds.getBalanceUppercase());
        binding.endDate.setText(funds.getEndDate());
    }

    private void getFundTip() {
        // Fetches the tip stored under the key "fixallotTrade"; a null item hides both the title
        // and the content, so no empty tip heading is left.
        FundsTipUtil.getFundsTip("fixallotTrade", new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(DictItem item) {
                if (item != null) {
                    binding.fundTipContent.setVisibility(View.VISIBLE);
                    binding.fundTipTitle.setVisibility(View.VISIBLE);
                    binding.fundTipContent.setText(item.getRemark());
                } else {
                    binding.fundTipContent.setVisibility(View.GONE);
                    binding.fundTipTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected Class<ActivityFixedInvestmentEditPreviewBinding> getBindingClass() {
        return ActivityFixedInvestmentEditPreviewBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data from the result screen are not checked; returning on this
        // request code is enough to finish with RESULT_OK.
        if (requestCode == WAIT_RETURN) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
