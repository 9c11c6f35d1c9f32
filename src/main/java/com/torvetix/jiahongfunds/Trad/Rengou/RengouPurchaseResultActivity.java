/*
 * Shows the outcome of a subscription order. Its fields are filled from the response stored in
 * Global.rengouPurchaseResponseDto, and a fund tip is loaded for the "subscription" key. The three
 * buttons and the system back press all set RESULT_OK before finishing, so a caller that started
 * this screen for a result gets OK however the user leaves. The record button also opens the trade
 * record screen before closing. If the stored response is null, the fields keep whatever the
 * layout shows.
 */
package com.torvetix.jiahongfunds.Trad.Rengou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Record.TradRecordActivity;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.databinding.ActivityRengouPurchaseResultBinding;

public class RengouPurchaseResultActivity extends AbstractBaseActivity<ActivityRengouPurchaseResultBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the trade record screen before finishing so it takes this screen's place; the
        // result is still OK, as with the other exits.
        binding.purchaseRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RengouPurchaseResultActivity.this, TradRecordActivity.class));
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        binding.continueBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // The data comes from shared global state, not the intent, so it must be set before this
        // screen starts. The allot number and amount are numeric and go through String.valueOf
        // before setText.
        if (Global.rengouPurchaseResponseDto != null) {
            binding.purchaseId.setText(String.valueOf(Global.rengouPurchaseResponseDto.getAllotNo()));
            binding.businessType.setText(Global.rengouPurchaseResponseDto.getBusinessType());
            binding.fundName.setText(Global.rengouPurchaseResponseDto.getProductName());
            binding.fundCode.setText(Global.rengouPurchaseResponseDto.getProductCode());
            binding.purchaseAmountCapital.setText(Global.rengouPurchaseResponseDto.getCapitalizedAmount());
            binding.purchaseAmount.setText(String.valueOf(Global.rengouPurchaseResponseDto.getAmount()));
            binding.payType.setText(Global.rengouPurchaseResponseDto.getBankInfo());
            binding.orderTime.setText(Global.rengouPurchaseResponseDto.getOrderTime());
        }
        getFundTip();
    }

    private void getFundTip() {
        FundsTipUtil.getFundsTip("subscription", new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(DictItem item) {
                // A null item means no tip exists for the key; title and content are hidden
                // together so no empty heading remains.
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
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected Class<ActivityRengouPurchaseResultBinding> getBindingClass() {
        return ActivityRengouPurchaseResultBinding.class;
    }
}
