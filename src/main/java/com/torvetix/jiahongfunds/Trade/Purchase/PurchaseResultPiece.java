/*
 * Shows the outcome of a fund purchase. It copies the fields of the purchase result into the bound
 * layout, wires the toolbar and action buttons, and then asks for a purchasing tip to display.
 * Every button closes this view with Result.OK; the record button first adds a trade record view
 * to the Boxes singleton. The tip callback decides whether the tip view is shown at all.
 */
package com.torvetix.jiahongfunds.Trade.Purchase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.PurchaseResultDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.Record.TradeRecordPiece;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseResultBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

public class PurchaseResultPiece extends BaseViewPiece<ActivityPurchaseResultBinding> {

    /**
     * Result given at construction. It may be null, in which case onCreateView sets no text field
     * and the layout's own values stay.
     */
    private final PurchaseResultDto purchaseResponseDto;

    public PurchaseResultPiece(PurchaseResultDto purchaseResultDto) {
        this.purchaseResponseDto = purchaseResultDto;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // Finish, continue-buying and back all remove this view with Result.OK, so whoever waits
        // on it sees the same result whichever button was used.
        binding.activityCommonToolbar.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        //查看记录
        binding.purchaseRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trade record view is added before this view removes itself, so the record
                // list is already in the box when this result view goes away.
                Boxes.getInstance().add(new TradeRecordPiece());
                remove(Result.OK);
            }
        });

        //继续买入
        binding.continueBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.OK);
            }
        });

        if (purchaseResponseDto != null) {
            // The order time feeds both this date field and the orderTime field below, so the two
            // always show the same text.
            binding.date.setText(purchaseResponseDto.getOrderTime());
            binding.purchaseId.setText(String.valueOf(purchaseResponseDto.getAllotNo()));
            binding.businessType.setText(purchaseResponseDto.getBusinessType());
            binding.fundName.setText(purchaseResponseDto.getProductName());
            binding.fundCode.setText(purchaseResponseDto.getProductCode());
            binding.purchaseAmount.setText(String.valueOf(purchaseResponseDto.getAmount()));
            binding.purchaseAmountCapital.setText(purchaseResponseDto.getCapitalizedAmount());
            binding.payType.setText(purchaseResponseDto.getBankInfo());
            binding.deductionStatus.setText(purchaseResponseDto.getDeductionInfo());
            binding.orderTime.setText(purchaseResponseDto.getOrderTime());
            binding.purchaseDate.setText(purchaseResponseDto.getApplyTime());
            binding.incomeDate.setText(purchaseResponseDto.getConfirmationTime());
            binding.showIncomeDate.setText(purchaseResponseDto.getShowRevenueTime());
        }

        getFundTip();
    }

    private void getFundTip() {
        // Looks up the tip under the key "purchasing". A null item hides the tip view; otherwise
        // the item's remark becomes the tip text and the view is made visible.
        FundsTipUtil.getFundsTip("purchasing", new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(DictItem dictItem) {
                if (dictItem != null) {
                    binding.fundTipContent.setVisibility(View.VISIBLE);
                    binding.fundTipContent.setText(dictItem.getRemark());
                } else {
                    binding.fundTipContent.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected Class<ActivityPurchaseResultBinding> getBindingClass() {
        return ActivityPurchaseResultBinding.class;
    }

    @Override
    protected String getTitle() {
        return "交易结果";
    }
}
