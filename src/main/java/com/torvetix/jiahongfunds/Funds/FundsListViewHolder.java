/*
 * Fills one fund list row from a FundsResponseItemDto, switching between a money-fund layout and a
 * growth layout by the first-level category name. Money funds show 7-day annualized yield, income
 * per 10,000 shares, minimum purchase and annual management fee; other funds show 7-day, 3-month,
 * 6-month and year-to-date growth, each colored by sign. Only name, code and these four
 * label/value pairs are filled here; the row has no type, risk or fee fields to set.
 */
package com.torvetix.jiahongfunds.Funds;

import android.graphics.Color;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityFundListItemBinding;

import java.util.Locale;

public class FundsListViewHolder extends
        BaseFundsViewHolder<ActivityFundListItemBinding> {
    public FundsListViewHolder(ActivityFundListItemBinding binding) {
        super(binding);
    }

    /**
     * The adapter and item arguments are not read. Every label, unit visibility, text and color is
     * assigned in either branch, so nothing from a previous binding stays visible.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<FundsResponseItemDto, ActivityFundListItemBinding, ? extends BaseRecyclerViewHolder<FundsResponseItemDto, ActivityFundListItemBinding>> adapter,
                BaseRecyclerViewModel<FundsResponseItemDto> item,
            FundsResponseItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        // Parentheses around the code, e.g. "000001" becomes "(000001)".
        binding.fundCode.setText(String.format("(%s)",viewModel.getFundCode()));
        // Exact character match; any other category, including a slightly different spelling,
        // falls to the growth layout.
        if (viewModel.getCategoryLevel1Name().contentEquals("货币基金")){
            binding.labelSixMonthIncrease.setText("7日年化收益率");
            binding.labelOneYearIncrease.setText("万份收益");
            binding.labelTotalIncrease.setText("起购金额");
            binding.labelManageFee.setText("年度管理费");
            // INVISIBLE hides the second column's unit view but keeps its space, unlike the GONE
            // used in the growth branch which collapses it.
            binding.oneYearIncreaseUnit.setVisibility(View.INVISIBLE);
            binding.totalIncreaseUnit.setVisibility(View.VISIBLE);
            // Four decimals for the yield, e.g. 2.34567 gives "2.3457%"; Locale.CHINA keeps '.' as
            // the separator.
            binding.sixMonthIncrease.setText(String.format(Locale.CHINA,"%.4f%%", viewModel.getLast7DaysYield()));
            // Income per 10,000 shares has two decimals and no percent sign, e.g. 0.6543 gives
            // "0.65".
            binding.oneYearIncrease.setText(String.format(Locale.CHINA,"%.2f", viewModel.getFundUnitIncomePer10kshares()));
            binding.totalIncrease.setText(viewModel.getFormatQiGouE());
            binding.manageFee.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getManageRate()));
            // Non-return money values are always dark gray; only the yield is colored by sign.
            binding.oneYearIncrease.setTextColor(Color.parseColor("#333333"));
            binding.totalIncrease.setTextColor(Color.parseColor("#333333"));
            binding.manageFee.setTextColor(Color.parseColor("#333333"));
            // Negative yield is green, positive red and exactly zero dark gray, the same rule each
            // growth column uses below.
            if (viewModel.getLast7DaysYield() < 0){
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#00B257"));
            }else if (viewModel.getLast7DaysYield() > 0){
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#c30001"));
            }else {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#333333"));
            }
        }else {
            binding.labelSixMonthIncrease.setText("近7日");
            binding.labelOneYearIncrease.setText("近3个月");
            binding.labelTotalIncrease.setText("近6个月");
            binding.labelManageFee.setText("今年以来");
            binding.oneYearIncreaseUnit.setVisibility(View.GONE);
            binding.totalIncreaseUnit.setVisibility(View.GONE);
            binding.sixMonthIncrease.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getNvGrowth7d()));
            binding.oneYearIncrease.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getNvIncreaseRatio3m()));
            binding.totalIncrease.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getNvgRatioRecentHalfYear()));
            binding.manageFee.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getNvgOty()));
            // Four independent sign checks, one per column, e.g. year-to-date 0.0 shows "0.00%" in
            // dark gray while a 6-month -3.1 shows "-3.10%" in green.
            if (viewModel.getNvGrowth7d() < 0){
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#00B257"));
            }else if (viewModel.getNvGrowth7d() > 0){
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#c30001"));
            }else {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#333333"));
            }

            if (viewModel.getNvIncreaseRatio3m() < 0){
                binding.oneYearIncrease.setTextColor(Color.parseColor("#00B257"));
            }else if (viewModel.getNvIncreaseRatio3m() > 0){
                binding.oneYearIncrease.setTextColor(Color.parseColor("#c30001"));
            }else {
                binding.oneYearIncrease.setTextColor(Color.parseColor("#333333"));
            }

            if (viewModel.getNvgRatioRecentHalfYear() < 0){
                binding.totalIncrease.setTextColor(Color.parseColor("#00B257"));
            }else if (viewModel.getNvgRatioRecentHalfYear() > 0){
                binding.totalIncrease.setTextColor(Color.parseColor("#c30001"));
            }else {
                binding.totalIncrease.setTextColor(Color.parseColor("#333333"));
            }

            if (viewModel.getNvgOty() < 0){
                binding.manageFee.setTextColor(Color.parseColor("#00B257"));
            }else if (viewModel.getNvgOty() > 0){
                binding.manageFee.setTextColor(Color.parseColor("#c30001"));
            }else {
                binding.manageFee.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
