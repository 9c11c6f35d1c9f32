/*
 * Shows the outcome of a submitted plan change using the response DTO, formatting dates and
 * amounts for display. Every exit closes the piece with Result.OK: the look, finish, next and back
 * buttons, as well as system back. The look button also opens the plan manager first. Because the
 * preview piece removes itself with whatever result this piece returns, any of these exits also
 * closes the preview. If the DTO is null, no fields are filled and the views keep their layout
 * defaults.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.Edit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedPurchaseResponseNewDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditResultBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

public class FixedInvestmentEditResultPiece extends BaseViewPiece<ActivityFixedInvestmentEditResultBinding> {
    /**
     * May be null; onCreateView then skips filling the fields but still wires the buttons.
     */
    private final FixedPurchaseResponseNewDto fixedPurchaseResponseDto;

    @Override
    protected Class<ActivityFixedInvestmentEditResultBinding> getBindingClass() {
        return ActivityFixedInvestmentEditResultBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "交易结果";
    }

    public FixedInvestmentEditResultPiece(FixedPurchaseResponseNewDto fixedPurchaseResponseDto) {
        this.fixedPurchaseResponseDto = fixedPurchaseResponseDto;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        binding.lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager piece is added before this piece removes itself, so it ends up on
                // top once the result and preview pieces close.
                Boxes.getInstance().add(new FixedManagerPiece());
                remove(Result.OK);
            }
        });
        binding.activityCommonToolbar.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        if (fixedPurchaseResponseDto != null) {
            binding.purchaseId.setText(String.valueOf(fixedPurchaseResponseDto.getAllotNo()));
            binding.planName.setText(fixedPurchaseResponseDto.getPlanName());
            // The order time fills both the date field and the order-time field.
            binding.date.setText(fixedPurchaseResponseDto.getOrderTime());
            binding.fundName.setText(fixedPurchaseResponseDto.getFundName());
            binding.fundCode.setText(fixedPurchaseResponseDto.getFundCode());
            binding.payPeriod.setText(fixedPurchaseResponseDto.getFixallotPeriodDesc());
            binding.purchaseAmount.setText(Utils.formatMoney(fixedPurchaseResponseDto.getBalance()));
            binding.payType.setText(fixedPurchaseResponseDto.getLinkedBankCard());
            binding.orderTime.setText(fixedPurchaseResponseDto.getOrderTime());
            binding.purchaseAmountCapital.setText(fixedPurchaseResponseDto.getBalanceUppercase());
            // Keeps the same date pattern and appends the weekday (pattern E), so the date gains a
            // day name whose text depends on the locale.
            binding.nextPayDate2.setText(DateFormatUtils.transFormat(fixedPurchaseResponseDto.getNextFixrequestDate(), "yyyy-MM-dd", "yyyy-MM-dd E"));
            // The balance is printed with two decimals here, so a balance of 500 reads 500.00,
            // while the field above uses Utils.formatMoney.
            binding.nextPayDateMessage.setText(String.format("后续%s将扣款%.2f元。如遇节假日自动顺延。请在扣款前一天确保账户金额充足。",
                    fixedPurchaseResponseDto.getFixallotPeriodDesc(),
                    fixedPurchaseResponseDto.getBalance()));
            // Shown unchanged, without the weekday added to the second date field.
            binding.nextPayDate.setText(fixedPurchaseResponseDto.getNextFixrequestDate());
            // an end date in the year 2199 stands for a plan without end date
            if (fixedPurchaseResponseDto.getEndDate() != null && fixedPurchaseResponseDto.getEndDate().startsWith("2199")) {
                binding.endDate.setText("无");
            } else {
                // The end date arrives with a time part, and converting it to yyyy-MM-dd drops
                // that time.
                binding.endDate.setText(DateFormatUtils.transFormat(fixedPurchaseResponseDto.getEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            }
        }
    }

    @Override
    public boolean consumeBack() {
        remove(Result.OK);
        return true;
    }
}
