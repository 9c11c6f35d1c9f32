/*
 * Shows the outcome of one redemption from the ShuhuiResponseDto passed in by RedemptionPiece,
 * copying its proof, fund, allotment number and time fields into the layout. Both buttons, the
 * toolbar back arrow and the system back all remove the piece with Result.OK, which
 * RedemptionPiece passes on to close itself too.
 */
package com.torvetix.jiahongfunds.User.Assets.Redemption;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.ShuhuiResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityRedemptionResultBinding;
import com.brinorix.android.block.Result;

public class RedemptionResultPiece extends BaseViewPiece<ActivityRedemptionResultBinding> {
    private final ShuhuiResponseDto result;

    public RedemptionResultPiece(ShuhuiResponseDto result) {
        this.result = result;
    }
    @Override
    protected Class<ActivityRedemptionResultBinding> getBindingClass() {
        return ActivityRedemptionResultBinding.class;
    }

    @Override
    protected String getTitle() {
        return "交易结果";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.purchaseId.setText(result.getProofNo());
        binding.fundName.setText(result.getFundName());
        binding.fundCode.setText(result.getFundCode());
        binding.voucherNumber.setText(result.getAllotNo());
        // The same create time fills both the application date and the date label.
        binding.applicationDate.setText(result.getCreateTime());
        binding.date.setText(result.getCreateTime());
        binding.continueBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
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
    }

    @Override
    public boolean consumeBack() {
        remove(Result.OK);
        return true;
    }
}
