/*
 * Shows the outcome of a completed purchase using the data in Global.purchaseResponseDto. It also
 * fetches and shows a "purchasing" tip through FundsTipUtil. Its three exits are viewing records,
 * continuing to buy and the toolbar back button, and all of them set RESULT_OK before finishing.
 * The preview screen that started it treats RESULT_OK as a signal to close as well. If the global
 * result is null, the labels keep their layout defaults, but the tip is still requested.
 */
package com.torvetix.jiahongfunds.Trad.Shengou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Record.TradRecordActivity;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseResultBinding;

public class PurchaseResultActivity extends AbstractBaseActivity<ActivityPurchaseResultBinding> {

    @Override
    protected Class<ActivityPurchaseResultBinding> getBindingClass() {
        return ActivityPurchaseResultBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //查看购买记录
        binding.purchaseRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The records screen is started before this one finishes. Setting RESULT_OK makes
                // the preview screen close too, so the user does not return to it from the records
                // screen.
                Intent intent = new Intent(PurchaseResultActivity.this, TradRecordActivity.class);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        });

        //继续购买某基金
        binding.continueBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing to buy also reports RESULT_OK, so the preview screen closes and the
                // user lands back on the screen that opened the preview.
                setResult(RESULT_OK);
                finish();
            }
        });
        // The toolbar back button reports success like the other exits, unlike the system back
        // button, which this class does not override.
        binding.activityCommonToolbar.backButton.setOnClickListener((v) -> {
            setResult(RESULT_OK);
            finish();
        });
        // The fields are filled only when a result exists; reaching this screen without one leaves
        // the labels as laid out.
        if (Global.purchaseResponseDto != null) {
            // String.valueOf turns a null allotNo into the text "null" instead of throwing.
            binding.purchaseId.setText(String.valueOf(Global.purchaseResponseDto.getAllotNo()));
            binding.businessType.setText(Global.purchaseResponseDto.getBusinessType());
            binding.fundName.setText(Global.purchaseResponseDto.getProductName());
            binding.fundCode.setText(Global.purchaseResponseDto.getProductCode());
            binding.purchaseAmountCapital.setText(Global.purchaseResponseDto.getCapitalizedAmount());
            // The amount is a double, so 1000 is shown as "1000.0".
            binding.purchaseAmount.setText(String.valueOf(Global.purchaseResponseDto.getAmount()));
            binding.payType.setText(Global.purchaseResponseDto.getBankInfo());
            binding.purchaseDate.setText(Global.purchaseResponseDto.getApplyTime());
            binding.incomeDate.setText(Global.purchaseResponseDto.getConfirmationTime());
            binding.showIncomeDate.setText(Global.purchaseResponseDto.getShowRevenueTime());
            binding.orderTime.setText(Global.purchaseResponseDto.getOrderTime());
        }
        // Requested after the labels are set; the tip only changes the visibility and text of
        // fundTipContent.
        getFundTip();
    }

    private void getFundTip() {
        FundsTipUtil.getFundsTip("purchasing", new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(DictItem fundTip) {
                // A null tip hides the view completely with GONE, so it takes no space in the
                // layout.
                if (fundTip != null) {
                    binding.fundTipContent.setVisibility(View.VISIBLE);
                    binding.fundTipContent.setText(fundTip.getRemark());
                } else {
                    binding.fundTipContent.setVisibility(View.GONE);
                }
            }
        });
    }
}
