/*
 * Fills one steady-fund row from an AnwenFundItemDto: name, benefit text, holding days and
 * description, a return figure chosen by benefit type, up to two tag labels, and a divider hidden
 * on the last row. Every view is set on each bind, so a recycled row carries nothing over from its
 * previous item.
 */
package com.torvetix.jiahongfunds.Home.wenjian;

import android.text.TextUtils;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.AnwenFundItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityAnwenFundListItemBinding;

public class AnwenFundViewHolder extends BaseRecyclerViewHolder<AnwenFundItemDto, ActivityAnwenFundListItemBinding> {
    public AnwenFundViewHolder(ActivityAnwenFundListItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<AnwenFundItemDto, ActivityAnwenFundListItemBinding, ? extends BaseRecyclerViewHolder<AnwenFundItemDto, ActivityAnwenFundListItemBinding>> adapter, BaseRecyclerViewModel<AnwenFundItemDto> baseRecyclerViewModel, AnwenFundItemDto dto) {
        binding.fundName.setText(dto.getFundName());
        binding.desc.setText(dto.getBenefitDescription());
        binding.holdingDate.setText(dto.getHoldingDays());
        binding.holdingDateDesc.setText(dto.getHoldingDescription());
        // benefitType picks both the label and the matching period return; for example "3" shows
        // the half-year label with getNvgRatioRecentHalfYear.
        if (dto.getBenefitType().contentEquals("1")) {
            binding.labelSixMonthIncrease.setText("近一月收益");
            // Utils.textWithPercentAndColor writes the ratio into sixMonthIncrease, and that same
            // view is used whichever period is shown.
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, dto.getNvIncreaseRatio1m());
        } else if (dto.getBenefitType().contentEquals("2")) {
            binding.labelSixMonthIncrease.setText("近三月收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, dto.getNvIncreaseRatio3m());
        } else if (dto.getBenefitType().contentEquals("3")) {
            binding.labelSixMonthIncrease.setText("近半年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, dto.getNvgRatioRecentHalfYear());
        } else if (dto.getBenefitType().contentEquals("4")) {
            binding.labelSixMonthIncrease.setText("近一年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, dto.getNvIncreaseRatio1y());
        } else if (dto.getBenefitType().contentEquals("5")) {
            binding.labelSixMonthIncrease.setText("近两年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, dto.getNvIncreaseRatio2y());
        } else if (dto.getBenefitType().contentEquals("6")) {
            binding.labelSixMonthIncrease.setText("近三年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, dto.getNvIncreaseRatio3y());
        } else {
            binding.labelSixMonthIncrease.setText("近五年收益");
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, dto.getNvIncreaseRatio5y());
        }
        // Each label is shown only when non-empty, and the GONE branch clears state left by a
        // previous item in a reused holder.
        if (!TextUtils.isEmpty(dto.getLabel1())) {
            binding.review1.setText(dto.getLabel1());
            binding.review1.setVisibility(View.VISIBLE);
        } else {
            binding.review1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dto.getLabel2())) {
            binding.review2.setText(dto.getLabel2());
            binding.review2.setVisibility(View.VISIBLE);
        } else {
            binding.review2.setVisibility(View.GONE);
        }
        // The third tag is always hidden on this row.
        binding.review3.setVisibility(View.GONE);
        if (isLastOne()) {
            // INVISIBLE rather than GONE keeps the last row the same height as the others while
            // the divider is not drawn.
            binding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            binding.bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
