/*
 * Shows the outcome of a submitted fixed investment plan using Global.fixedPurchaseResponseDto,
 * which the preview screen fills before it starts this one. The view-plans button, the next
 * button, the toolbar back button and the system back key all set RESULT_OK and finish. The
 * preview screen treats that result as the signal to close as well. The fund tip is loaded under
 * the same key the preview screen uses.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.FixedManagerActivity;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentResultBinding;

public class FixedInvestmentResultActivity extends AbstractBaseActivity<ActivityFixedInvestmentResultBinding> {
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the plan management screen before finishing, so it takes this screen's place.
        // RESULT_OK also closes the preview screen beneath it.
        binding.lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FixedInvestmentResultActivity.this, FixedManagerActivity.class));
                setResult(RESULT_OK);
                finish();
            }
        });

        // Returns without opening anything else. RESULT_OK still makes the preview screen finish.
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });

        // With no stored reply, every field keeps its layout default and only the fund tip is
        // loaded.
        if (Global.fixedPurchaseResponseDto != null) {
            // String.valueOf turns a null allotNo into the text "null" rather than throwing.
            binding.purchaseId.setText(String.valueOf(Global.fixedPurchaseResponseDto.getAllotNo()));
            binding.planName.setText(Global.fixedPurchaseResponseDto.getPlanName());
            binding.fundName.setText(String.format("%s(%s)", Global.fixedPurchaseResponseDto.getFundName(), Global.fixedPurchaseResponseDto.getFundCode()));
            binding.payPeriod.setText(Global.fixedPurchaseResponseDto.getFixallotPeriodDesc());
            binding.purchaseAmount.setText(Utils.formatMoney(Global.fixedPurchaseResponseDto.getBalance()));
            binding.payType.setText(Global.fixedPurchaseResponseDto.getLinkedBankCard());
            binding.orderTime.setText(Global.fixedPurchaseResponseDto.getOrderTime());
            binding.nextPayDate.setText(Global.fixedPurchaseResponseDto.getNextFixrequestDate());
            // An end date in the year 2199 means the plan has no end date
            if (Global.fixedPurchaseResponseDto.getEndDate() != null && Global.fixedPurchaseResponseDto.getEndDate().startsWith("2199")) {
                // Shows fixed placeholder text instead of a date when the plan has no end.
                binding.endDate.setText("无");
            } else {
                // Keeps only the date part of the end date, dropping the time that the "yyyy-MM-dd
                // HH:mm:ss" input pattern carries.
                binding.endDate.setText(DateFormatUtils.transFormat(Global.fixedPurchaseResponseDto.getEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            }
        }
        getFundTip();
    }

    /**
     * Same key and same show-or-hide rule as the preview screen, so both screens display the same
     * tip.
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

    @Override
    protected Class<ActivityFixedInvestmentResultBinding> getBindingClass() {
        return ActivityFixedInvestmentResultBinding.class;
    }

    /**
     * The system back key is treated the same as the buttons, so the preview screen never stays
     * open under a completed purchase.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
