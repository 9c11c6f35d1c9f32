/*
 * Shows a confirmation screen for a fixed investment plan and submits that plan together with the
 * transaction password the user types. onCreate fills every field from the shared
 * Global.submitFixedPurchaseResponseDto, which must already be non-null because it is read without
 * a check, then loads the fund tip. The commit button runs purchase(), which posts on the network
 * executor, stores the reply in Global.fixedPurchaseResponseDto and opens
 * FixedInvestmentResultActivity on the UI thread. When that screen comes back with RESULT_OK, this
 * screen also finishes with RESULT_OK, passing the success to whatever started it.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Login.ForgetPasswordActivity;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentPreviewBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class FixedInvestmentPreviewActivity extends AbstractBaseActivity<ActivityFixedInvestmentPreviewBinding> {
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Request code that pairs the result screen started in purchase() with the check in
     * onActivityResult.
     */
    private final static int REQUEST_PURCHASE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the password reset screen on top of this one, so the user comes back here to enter
        // the new password.
        binding.forgetPassword.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(FixedInvestmentPreviewActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
        });

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase();
            }
        });

        binding.planName.setText(Global.submitFixedPurchaseResponseDto.getPlanName());
        // Shows the fund as name followed by code in parentheses, e.g. name "Alpha" and code "001"
        // become "Alpha(001)".
        binding.fundName.setText(String.format("%s(%s)", Global.submitFixedPurchaseResponseDto.getFundName(), Global.submitFixedPurchaseResponseDto.getFundCode()));
        // Joins the linked bank card and the pay way with a hyphen, e.g. "card-way".
        binding.payType.setText(String.format("%s-%s", Global.submitFixedPurchaseResponseDto.getLinkedBankCard(), Global.submitFixedPurchaseResponseDto.getPayWay()));
        binding.payPeriod.setText(Global.submitFixedPurchaseResponseDto.getFixallotPeriodDesc());
        binding.nextPayDate.setText(Global.submitFixedPurchaseResponseDto.getNextFixrequestDate());
        // balance is a number and goes through Utils.formatMoney, while the uppercase amount on
        // the next line is shown exactly as the server text.
        binding.amount.setText(Utils.formatMoney(Global.submitFixedPurchaseResponseDto.getBalance()));
        binding.capitalAmount.setText(Global.submitFixedPurchaseResponseDto.getBalanceUppercase());
        binding.shareType.setText(Global.submitFixedPurchaseResponseDto.getShareTypeDesc());
        binding.endDate.setText(Global.submitFixedPurchaseResponseDto.getEndDate());
        getFundTip();
    }

    /**
     * Asks FundsTipUtil for the tip stored under "fixallotTrade". A non-null item shows both the
     * title and its remark, and a null item hides both, so the title never appears without
     * content.
     */
    private void getFundTip() {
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

    /**
     * Submits the plan, identified by the id of the shared DTO, with the password read from the
     * field at the moment the request is built.
     */
    private void purchase() {
        // The progress dialog goes up before the background work and is hidden once the post
        // returns, whether the call succeeded or not.
        DialogUtil.show(this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // HttpUtil.post runs synchronously here, which is why the whole call sits inside
                // the network executor and not on the UI thread.
                Response<FixedPurchaseResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/api-fund/purchase-records/submitFundFixallotTradeInfo")
                        .param("fundFixallotTradeId", Global.submitFixedPurchaseResponseDto.getId())
                        .param("transactionPwd", binding.password.getText().toString())
                        .build(), FixedPurchaseResponseDto.class);
                DialogUtil.hide(FixedInvestmentPreviewActivity.this);
                // Only code 200 counts as success. Any other code shows the server message and
                // leaves the user on this screen to try again.
                if (response.getCode() == 200) {
                    // The reply must be stored before the result screen starts, because that
                    // screen reads Global.fixedPurchaseResponseDto in its onCreate.
                    Global.fixedPurchaseResponseDto = response.getData();
                    // Starting an activity is UI work, so it is posted back to the UI executor.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(FixedInvestmentPreviewActivity.this, FixedInvestmentResultActivity.class);
                            startActivityForResult(intent, REQUEST_PURCHASE);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixedInvestmentPreviewActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ActivityFixedInvestmentPreviewBinding> getBindingClass() {
        return ActivityFixedInvestmentPreviewBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each exit path of the result screen sets RESULT_OK, so a finished purchase always closes
        // this screen too. Any other request code or result leaves it open.
        if (requestCode == REQUEST_PURCHASE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
