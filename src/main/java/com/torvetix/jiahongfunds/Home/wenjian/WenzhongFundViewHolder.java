/*
 * Fills one steady-fund row from a WenzhongFundItemDto each time the adapter binds it. The benefit
 * type picks which return period is labelled, and which ratio is shown, in the same pair of views.
 * Optional labels and the divider are shown or hidden per item.
 */
package com.torvetix.jiahongfunds.Home.wenjian;

import android.text.TextUtils;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.WenzhongFundItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityWenzhongFundListItemBinding;

public class WenzhongFundViewHolder extends BaseRecyclerViewHolder<WenzhongFundItemDto, ActivityWenzhongFundListItemBinding> {
    public WenzhongFundViewHolder(ActivityWenzhongFundListItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<WenzhongFundItemDto, ActivityWenzhongFundListItemBinding, ? extends BaseRecyclerViewHolder<WenzhongFundItemDto, ActivityWenzhongFundListItemBinding>> adapter, BaseRecyclerViewModel<WenzhongFundItemDto> item, WenzhongFundItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        binding.desc.setText(viewModel.getBenefitDescription());
        binding.holdingDate.setText(viewModel.getHoldingDays());
        binding.holdingDateDesc.setText(viewModel.getHoldingDescription());
        // benefitType must be non-null because contentEquals is called on it. "1" to "6" select
        // one month, three months, half a year, one year, two years and three years; e.g. "3"
        // shows the half-year label with getNvgRatioRecentHalfYear.
        if (viewModel.getBenefitType().contentEquals("1")) {
            binding.labelSixMonthIncrease.setText("近一月收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, viewModel.getNvIncreaseRatio1m());
        } else if (viewModel.getBenefitType().contentEquals("2")) {
            binding.labelSixMonthIncrease.setText("近三月收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, viewModel.getNvIncreaseRatio3m());
        } else if (viewModel.getBenefitType().contentEquals("3")) {
            binding.labelSixMonthIncrease.setText("近半年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, viewModel.getNvgRatioRecentHalfYear());
        } else if (viewModel.getBenefitType().contentEquals("4")) {
            binding.labelSixMonthIncrease.setText("近一年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, viewModel.getNvIncreaseRatio1y());
        } else if (viewModel.getBenefitType().contentEquals("5")) {
            binding.labelSixMonthIncrease.setText("近两年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, viewModel.getNvIncreaseRatio2y());
        } else if (viewModel.getBenefitType().contentEquals("6")) {
            binding.labelSixMonthIncrease.setText("近三年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, viewModel.getNvIncreaseRatio3y());
        } else {
            binding.labelSixMonthIncrease.setText("近五年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, viewModel.getNvIncreaseRatio5y());
        }



        // Rows are recycled, so each optional label sets its visibility in both branches; a null
        // or empty label is hidden with GONE so it takes no space.
        if (!TextUtils.isEmpty(viewModel.getLabel1())) {
            binding.review1.setText(viewModel.getLabel1());
            binding.review1.setVisibility(View.VISIBLE);
        } else {
            binding.review1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(viewModel.getLabel2())) {
            binding.review2.setText(viewModel.getLabel2());
            binding.review2.setVisibility(View.VISIBLE);
        } else {
            binding.review2.setVisibility(View.GONE);
        }

        // The third label is hidden for every item.
        binding.review3.setVisibility(View.GONE);

        // INVISIBLE hides the divider on the last row but keeps its space; the else branch
        // restores it on a recycled holder.
        if (this.isLastOne()) {
            binding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            binding.bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
