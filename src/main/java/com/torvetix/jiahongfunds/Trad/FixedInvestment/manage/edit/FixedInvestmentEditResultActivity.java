/*
 * Shows the outcome of a fixed investment edit, pause or stop, built from the
 * SubmitPreviewResponseDto under "result" and the EditType name under "type". onCreate picks the
 * headline from the type, fills in the order details and loads the tip. Each exit (the view
 * button, the next button, the toolbar back button and the system back key) sets RESULT_OK and
 * finishes. Both preview screens wait for that result before they close themselves.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Funds.FundListActivity;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditResultBinding;

public class FixedInvestmentEditResultActivity extends AbstractBaseActivity<ActivityFixedInvestmentEditResultBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Server response from the submit call; every detail field on this screen is read from it.
     */
    private SubmitPreviewResponseDto result;
    private EditType type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        result = getIntent().getParcelableExtra("result");
        // The extra must hold the exact name of an EditType constant; an unknown name makes
        // valueOf throw IllegalArgumentException, and a missing one throws NullPointerException.
        type = EditType.valueOf(getIntent().getStringExtra("type"));

        binding.lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the fund list titled "定投基金" and filtered to FundsType.Fix, then finishes
                // with RESULT_OK so the preview screen beneath closes as well.
                startActivity(FundListActivity.intent(FixedInvestmentEditResultActivity.this)
                        .title("定投基金").type(FundsType.Fix)
                        .build());
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        // Only these three constants set the headline; any other value leaves the text the layout
        // defines.
        switch (type) {
            case Pause:
                binding.result.setText("您的定投计划已暂停");
                break;
            case Stop:
                binding.result.setText("您的定投计划已终止");
                break;
            case Edit:
                binding.result.setText("您修改的定投计划已经提交");
                break;
        }

        // Shows the order number returned by the server, which the preview screens do not display.
        binding.purchaseId.setText(result.getAllotNo());
        binding.planName.setText(result.getPlanName());
        // Here the name and code are separated by a space, so "Alpha" and "000001" give "Alpha
        // 000001".
        binding.fundName.setText(String.format("%s %s", result.getFundName(), result.getFundCode()));
        binding.payPeriod.setText(result.getFixallotPeriodDesc());
        binding.purchaseAmount.setText(Utils.formatMoney(result.getBalance()));
        binding.payType.setText(String.format("%s-%s", result.getLinkedBankCard(), result.getPayWay()));
        binding.orderTime.setText(result.getOrderTime());
        binding.nextPayDate.setText(result.getNextFixrequestDate());
        binding.endDate.setText(result.getEndDate());
        binding.activityCommonToolbar.toolbarCommonTitleTextView.setText(result.getFundName());

        getFundTip();
    }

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
     * The system back key takes the same RESULT_OK path as the buttons, so the calling screen
     * cannot tell a back press from a button tap.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected Class<ActivityFixedInvestmentEditResultBinding> getBindingClass() {
        return ActivityFixedInvestmentEditResultBinding.class;
    }
}
