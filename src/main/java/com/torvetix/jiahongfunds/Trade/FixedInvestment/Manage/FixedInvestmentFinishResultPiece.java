/*
 * Displays the outcome held in a FixedInvestmentFinishResultDto: order number, plan, fund, period,
 * amount, payment method and dates are copied into the layout once, when the view is created.
 * Every way out removes the piece with Result.OK: the look button, the next button, the toolbar
 * back and finish buttons, and a back press. Only the look button first adds a
 * FixInvestFundListPiece through the Boxes singleton.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedInvestmentFinishResultDto;
import com.torvetix.jiahongfunds.Home.dingtou.FixInvestFundListPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentFinishResultBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

public class FixedInvestmentFinishResultPiece extends BaseViewPiece<ActivityFixedInvestmentFinishResultBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return  STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Set once in the constructor and read in onCreateView; a null value would throw there.
     */
    private final FixedInvestmentFinishResultDto result;

    public FixedInvestmentFinishResultPiece(FixedInvestmentFinishResultDto result){
        super();
        this.result = result;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context){
        super.onCreateView(container, context);

        binding.lookBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list piece is added before this one is removed.
                Boxes.getInstance().add(new FixInvestFundListPiece());
                remove(Result.OK);
            }
        });

        binding.nextBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                remove(Result.OK);
            }
        });
        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });
        binding.activityCommonToolbar.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        // Plain copies of the dto's strings; date and orderTime below both show getOrderTime.
        binding.purchaseId.setText(result.getAllotNo());
        binding.planName.setText(result.getPlanName());
        binding.fundName.setText(result.getFundName());
        binding.fundCode.setText(result.getFundCode());
        binding.date.setText(result.getOrderTime());
        binding.payPeriod.setText(result.getFixallotPeriodDesc());
        // Only the numeric balance goes through Utils.formatMoney; the uppercase form on the next
        // line is shown as received.
        binding.purchaseAmount.setText(Utils.formatMoney(result.getBalance()));
        binding.purchaseAmountCapital.setText(result.getBalanceUppercase());
        // Joins card and pay way with a hyphen: card A and way B give "A-B"; a null part prints as
        // "null".
        binding.payType.setText(String.format("%s-%s", result.getLinkedBankCard(), result.getPayWay()));
        binding.orderTime.setText(result.getOrderTime());
        binding.nextPayDate.setText(result.getNextFixrequestDate());
        binding.endDate.setText(result.getEndDate());
        binding.activityCommonToolbar.toolbarCommonTitleTextView.setText(result.getFundName());


    }

    protected String getTitle(){
        return "修改定投";
    }

    @Override
    protected Class<ActivityFixedInvestmentFinishResultBinding> getBindingClass() {
        return ActivityFixedInvestmentFinishResultBinding.class;
    }

    @Override
    public boolean consumeBack() {
        // Closes with the same Result.OK as the buttons, and returning true marks the back press
        // as handled here.
        remove(Result.OK);
        return true;
    }

}
