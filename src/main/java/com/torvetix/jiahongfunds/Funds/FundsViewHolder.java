/*
 * Fills one fund row from a FundsResponseItemDto and chooses which two return figures to show from
 * the fund's first-level category. Money-market funds show the 7-day annualized yield and the
 * income per 10,000 shares. All other funds show their six-month and one-year changes. Each
 * percentage figure is colored by its sign, with one color for negative, one for positive and a
 * neutral one for zero.
 */
package com.torvetix.jiahongfunds.Funds;

import android.graphics.Color;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.FundItemBinding;

import java.util.Locale;

public class FundsViewHolder extends BaseFundsViewHolder<FundItemBinding> {
    public FundsViewHolder(FundItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundsResponseItemDto, FundItemBinding, ? extends BaseRecyclerViewHolder<FundsResponseItemDto, FundItemBinding>> adapter, BaseRecyclerViewModel<FundsResponseItemDto> item, FundsResponseItemDto viewModel) {
        binding.name.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
        if (viewModel.getCategoryLevel1Name().contentEquals("货币基金")) {
            binding.labelSixMonthIncrease.setText("7日年化收益率");
            // Values are printed as given, with two decimals and a literal percent sign and no
            // scaling, so 3.456 shows as "3.46%".
            binding.sixMonthIncrease.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getLast7DaysYield()));
            binding.labelOneYearIncrease.setText("每万份收益");
            binding.oneYearIncrease.setText(String.format(Locale.CHINA, "%.2f", viewModel.getFundUnitIncomePer10kshares()));
            // Every branch sets a color, including the zero case, because a recycled row would
            // otherwise keep the previous fund's color.
            if (viewModel.getLast7DaysYield() < 0) {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#00B257"));
            } else if (viewModel.getLast7DaysYield() > 0) {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#c30001"));
            } else {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#333333"));
            }
            // Income per 10,000 shares always takes the positive color here, whatever its sign.
            binding.oneYearIncrease.setTextColor(Color.parseColor("#c30001"));
        } else {
            binding.labelSixMonthIncrease.setText("近6个月涨跌幅");
            binding.sixMonthIncrease.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvgRatioRecentHalfYear()));
            binding.labelOneYearIncrease.setText("近一年涨跌幅");
            binding.oneYearIncrease.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvIncreaseRatio1y()));
            if (viewModel.getNvgRatioRecentHalfYear() < 0) {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#00B257"));
            } else if (viewModel.getNvgRatioRecentHalfYear() > 0) {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#c30001"));
            } else {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#333333"));
            }
            if (viewModel.getNvIncreaseRatio1y() < 0) {
                binding.oneYearIncrease.setTextColor(Color.parseColor("#00B257"));
            } else if (viewModel.getNvIncreaseRatio1y() > 0) {
                binding.oneYearIncrease.setTextColor(Color.parseColor("#c30001"));
            } else {
                binding.oneYearIncrease.setTextColor(Color.parseColor("#333333"));
            }
        }
        binding.labelTotalIncrease.setText("成立以来");
        binding.totalIncrease.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvgRatioFromEstablishment()));
        binding.fundType.setText(viewModel.getTypeName());
        // getRiskName never returns null or empty, so only the 无 placeholder hides the badge.
        // INVISIBLE keeps the badge's layout space, so neighbouring views do not shift.
        if (viewModel.getRiskName() == null || viewModel.getRiskName().length() == 0 || viewModel.getRiskName().contentEquals("无")) {
            binding.fundRisk.setVisibility(View.INVISIBLE);
        } else {
            binding.fundRisk.setVisibility(View.VISIBLE);
        }
        // The text is set even while the badge is hidden, so a recycled row never shows a stale
        // label once it becomes visible again.
        binding.fundRisk.setText(viewModel.getRiskName());
        // The sale fee rate is printed unscaled, so a stored 1.5 shows as "费率1.50%".
        binding.fundRate.setText(String.format(Locale.CHINA, "费率%.2f%%", viewModel.getSaleFeeRate()));
        if (viewModel.getNvgRatioFromEstablishment() < 0) {
            binding.totalIncrease.setTextColor(Color.parseColor("#00B257"));
        } else if (viewModel.getNvgRatioFromEstablishment() > 0) {
            binding.totalIncrease.setTextColor(Color.parseColor("#c30001"));
        } else {
            binding.totalIncrease.setTextColor(Color.parseColor("#333333"));
        }
    }
}
