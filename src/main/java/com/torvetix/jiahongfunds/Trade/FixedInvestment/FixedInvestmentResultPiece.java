/*
 * Shows the outcome of a successful fixed-investment purchase from the response data that the
 * preview piece passes in. Every way out removes this piece with Result.OK: the close, toolbar
 * back, next and view-plan buttons, and the system back key through consumeBack. The preview's
 * callback reacts to that Result by removing itself as well. The view-plan button first opens the
 * plan manager. Labels are filled only when the DTO is non-null.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedPurchaseResponseNewDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentResultBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

public class FixedInvestmentResultPiece extends BaseViewPiece<ActivityFixedInvestmentResultBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "交易结果";
    }

    //传入
    private final FixedPurchaseResponseNewDto fixedPurchaseResponseDto;

    public FixedInvestmentResultPiece(FixedPurchaseResponseNewDto fixedPurchaseResponseDto) {
        this.fixedPurchaseResponseDto = fixedPurchaseResponseDto;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        binding.lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager piece is added first; this piece then closes with OK, which in turn
                // closes the preview beneath it.
                Boxes.getInstance().add(new FixedManagerPiece());
                remove(Result.OK);
            }
        });

        //关闭界面
        binding.activityCommonToolbar.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.OK);
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.OK);
            }
        });

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.OK);
            }
        });

        // If the response carried no data, every label is left untouched.
        if (fixedPurchaseResponseDto != null) {
            binding.purchaseId.setText(String.valueOf(fixedPurchaseResponseDto.getAllotNo()));
            binding.planName.setText(fixedPurchaseResponseDto.getPlanName());
            binding.date.setText(fixedPurchaseResponseDto.getOrderTime());
            binding.fundName.setText(fixedPurchaseResponseDto.getFundName());
            binding.fundCode.setText(fixedPurchaseResponseDto.getFundCode());
            binding.payPeriod.setText(fixedPurchaseResponseDto.getFixallotPeriodDesc());
            binding.purchaseAmount.setText(Utils.formatMoney(fixedPurchaseResponseDto.getBalance()));
            binding.payType.setText(fixedPurchaseResponseDto.getLinkedBankCard());
            binding.orderTime.setText(fixedPurchaseResponseDto.getOrderTime());
            binding.purchaseAmountCapital.setText(fixedPurchaseResponseDto.getBalanceUppercase());
            // Reformats the same raw date as nextPayDate below, adding the short weekday name
            // after it.
            binding.nextPayDate2.setText(DateFormatUtils.transFormat(fixedPurchaseResponseDto.getNextFixrequestDate(),
                    "yyyy-MM-dd", "yyyy-MM-dd E"));
            // The %.2f conversion needs a floating or decimal balance; a balance of 100 appears as
            // 100.00 in the message.
            binding.nextPayDateMessage.setText(String.format("后续%s将扣款%.2f元。如遇节假日自动顺延。请在扣款前一天确保账户金额充足。", fixedPurchaseResponseDto.getFixallotPeriodDesc(), fixedPurchaseResponseDto.getBalance()));
            binding.nextPayDate.setText(fixedPurchaseResponseDto.getNextFixrequestDate());
            // The null check comes before startsWith to avoid an exception; an end date starting
            // with 2199 is shown as the fixed text instead of a date.
            if (fixedPurchaseResponseDto.getEndDate() != null && fixedPurchaseResponseDto.getEndDate().startsWith("2199")){
                binding.endDate.setText("无");
            }else {
                // Drops the time part, turning a date-time string into a date only.
                binding.endDate.setText(DateFormatUtils.transFormat(fixedPurchaseResponseDto.getEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            }
        }
    }

    @Override
    public boolean consumeBack() {
        // System back is handled like the buttons, and returning true tells the caller the back
        // press was consumed here.
        remove(Result.OK);
        return true;
    }


    @Override
    protected Class<ActivityFixedInvestmentResultBinding> getBindingClass() {
        return ActivityFixedInvestmentResultBinding.class;
    }
}
