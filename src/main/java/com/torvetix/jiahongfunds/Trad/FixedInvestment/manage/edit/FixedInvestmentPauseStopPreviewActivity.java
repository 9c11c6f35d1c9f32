/*
 * Lets the user confirm pausing or stopping a fixed investment plan, taking a
 * FixedManagerViewModel from the "funds" extra and an EditType name from "type". The type chooses
 * both the confirmation prompt and the endpoint that submit posts to. As on the edit screen, a
 * non-empty password enables the button, submit posts on the network executor, and on code 200 it
 * opens FixedInvestmentEditResultActivity for WAIT_RETURN. The result screen gets the same type,
 * so its headline matches the action, and its return closes this screen with RESULT_OK.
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
import com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.FixedManagerViewModel;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentPauseStopPreviewBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class FixedInvestmentPauseStopPreviewActivity extends AbstractBaseActivity<ActivityFixedInvestmentPauseStopPreviewBinding> {

    /**
     * Plan row from the manage list: getPlanId is the id sent as fundFixallotTradeId, and
     * getPlanName fills the prompt.
     */
    private FixedManagerViewModel funds;
    /**
     * Read once in onCreate; updateView and submit both switch on it, handling only Pause and
     * Stop.
     */
    private EditType type;
    private static final int WAIT_RETURN = 1;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        funds = getIntent().getParcelableExtra("funds");
        // The extra must hold the exact name of an EditType constant, or valueOf throws before any
        // view is set up.
        type = EditType.valueOf(getIntent().getStringExtra("type"));

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checks the button again on every text change, so an emptied field disables
                // submission again.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Password recovery opens on top without a result, and this screen stays in place
        // underneath.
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

        // Sets the first state after wiring, since the watcher only fires on later edits; an empty
        // field leaves the button disabled.
        updateConfirmButtonStatus();
    }

    private void submit() {
        // The dialog covers the request and is hidden on the network thread once the POST returns,
        // whichever way it went.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                String url = null;

                // The endpoint is chosen on the network thread from type: Pause posts to the pause
                // endpoint and Stop to the stop endpoint.
                switch (type) {
                    case Pause:
                        url = "/dev-api/api-fund/purchase-records/submitPauseFundFixallotTradeInfo";
                        break;
                    case Stop:
                        url = "/dev-api/api-fund/purchase-records/submitStopFundFixallotTradeInfo";
                        break;

                }

                // A blocking POST that sends the plan id with the password as it reads when the
                // request is built; the response is parsed as SubmitPreviewResponseDto, the same
                // type the edit flow uses.
                final Response<SubmitPreviewResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url(url)
                        .param("fundFixallotTradeId", funds.getPlanId())
                        .param("transactionPwd", binding.password.getText().toString())
                        .build(), SubmitPreviewResponseDto.class);

                DialogUtil.hide(FixedInvestmentPauseStopPreviewActivity.this);

                // Only code 200 moves on to the result screen; any other code shows the server
                // message and leaves the screen ready for another attempt.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(FixedInvestmentPauseStopPreviewActivity.this, FixedInvestmentEditResultActivity.class);
                            intent.putExtra("result", response.getData());
                            // Forwards the type name unchanged, so Pause gives the "已暂停" headline
                            // on the result screen and Stop gives "已终止".
                            intent.putExtra("type", type.toString());
                            // Started for a result so that onActivityResult can close this screen
                            // when the result screen returns.
                            startActivityForResult(intent, WAIT_RETURN);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixedInvestmentPauseStopPreviewActivity.this, response.getMsg());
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
        // Any non-empty input enables submission; the password is checked only by the server.
        return binding.password.getText().toString().length() > 0;
    }

    private void updateView() {
        // Fills the prompt with the plan name in 【】 brackets, so the plan name "Monthly" gives
        // "…暂停定投计划【Monthly】吗？…" for Pause.
        switch (type) {
            case Pause:
                binding.desc.setText(String.format("您确定要暂停定投计划【%s】吗？若确定操作，请输入交易密码：", funds.getPlanName()));
                break;
            case Stop:
                binding.desc.setText(String.format("您确定要终止定投计划【%s】吗？若确定操作，请输入交易密码：", funds.getPlanName()));
                break;
        }
    }

    private void getFundTip() {
        // Loads the "fixallotTrade" tip; a null item hides both the tip title and its content.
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
    protected Class<ActivityFixedInvestmentPauseStopPreviewBinding> getBindingClass() {
        return ActivityFixedInvestmentPauseStopPreviewBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return on WAIT_RETURN finishes this screen with RESULT_OK, whatever result code the
        // result screen set.
        if (requestCode == WAIT_RETURN) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
