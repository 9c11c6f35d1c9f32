/*
 * Displays the outcome held in a FixedInvestmentPauseResultDto, filling the layout from its
 * getters once in onCreateView. The fields and exit handling match the finish result piece. The
 * look, next, toolbar back and toolbar finish buttons and a back press each remove the piece with
 * Result.OK. The look button first adds a FixInvestFundListPiece through the Boxes singleton.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedInvestmentPauseResultDto;
import com.torvetix.jiahongfunds.Home.dingtou.FixInvestFundListPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentPauseResultBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

public class FixedInvestmentPauseResultPiece extends BaseViewPiece<ActivityFixedInvestmentPauseResultBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return  STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Final and assigned only in the constructor; onCreateView dereferences it, so it cannot be
     * null.
     */
    private final FixedInvestmentPauseResultDto result;

    public FixedInvestmentPauseResultPiece(FixedInvestmentPauseResultDto result){
        super();
        this.result = result;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context){
        super.onCreateView(container, context);

        binding.lookBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds the fund list piece first, then removes this one.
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

        // Each setText copies a dto string as is, with no null or empty check.
        binding.purchaseId.setText(result.getAllotNo());
        binding.planName.setText(result.getPlanName());
        binding.fundName.setText(result.getFundName());
        binding.fundCode.setText(result.getFundCode());
        // date and orderTime both receive getOrderTime, so they always show the same text.
        binding.date.setText(result.getOrderTime());
        binding.payPeriod.setText(result.getFixallotPeriodDesc());
        // The balance is formatted by Utils.formatMoney; its uppercase counterpart is displayed
        // unchanged.
        binding.purchaseAmount.setText(Utils.formatMoney(result.getBalance()));
        binding.purchaseAmountCapital.setText(result.getBalanceUppercase());
        // String.format with "%s-%s": card X and pay way Y show as "X-Y", and either being null
        // shows "null" in its place.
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
    protected Class<ActivityFixedInvestmentPauseResultBinding> getBindingClass() {
        return ActivityFixedInvestmentPauseResultBinding.class;
    }

    @Override
    public boolean consumeBack() {
        // A back press ends like the buttons, with Result.OK, and true reports it as handled.
        remove(Result.OK);
        return true;
    }

}
