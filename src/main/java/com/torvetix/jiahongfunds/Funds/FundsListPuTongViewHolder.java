/*
 * Fills one fund list row from a FundsResponseItemDto, choosing between two layouts of the same
 * four label/value pairs according to the first-level category name. Money funds ("货币基金") show
 * 7-day annualized yield, unit NAV, minimum purchase and annual management fee, while every other
 * fund shows 7-day, 3-month, 6-month and year-to-date growth. Signed values are colored green
 * below zero, red above zero and dark gray at exactly zero. Fund type, risk label and sale fee are
 * then filled the same way for both kinds.
 */
package com.torvetix.jiahongfunds.Funds;

import android.graphics.Color;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityFundListPutongItemBinding;

import java.util.Locale;

public class FundsListPuTongViewHolder extends
        BaseFundsViewHolder<ActivityFundListPutongItemBinding> {
    public FundsListPuTongViewHolder(
            ActivityFundListPutongItemBinding binding) {
        super(binding);
    }

    /**
     * Only viewModel drives the row; adapter and item are not read. Both branches set every label,
     * unit visibility, value text and value color, so the row's look depends only on the current
     * item and not on what the views held before.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<FundsResponseItemDto, ActivityFundListPutongItemBinding, ? extends BaseRecyclerViewHolder<FundsResponseItemDto, ActivityFundListPutongItemBinding>> adapter,
                     BaseRecyclerViewModel<FundsResponseItemDto> item,
                     FundsResponseItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        // Wraps the code in parentheses, e.g. "000001" becomes "(000001)".
        binding.fundCode.setText(String.format("(%s)",viewModel.getFundCode()));
        // contentEquals compares the exact characters, so any other category name, even one
        // differing only by spacing, takes the growth layout.
        if (viewModel.getCategoryLevel1Name().contentEquals("货币基金")){
            binding.labelSixMonthIncrease.setText("7日年化收益率");
            binding.labelOneYearIncrease.setText("单位净值");
            binding.labelTotalIncrease.setText("起购金额");
            binding.labelManageFee.setText("年度管理费");
            binding.oneYearIncreaseUnit.setVisibility(View.VISIBLE);
            binding.totalIncreaseUnit.setVisibility(View.VISIBLE);
            // The yield keeps four decimals while other columns keep two; Locale.CHINA fixes '.'
            // as the decimal separator, e.g. 2.34567 gives "2.3457%".
            binding.sixMonthIncrease.setText(String.format(Locale.CHINA,"%.4f%%", viewModel.getLast7DaysYield()));
            binding.oneYearIncrease.setText(String.format(Locale.CHINA,"%.2f", viewModel.getNav()));
            binding.totalIncrease.setText(viewModel.getFormatQiGouE());
            binding.manageFee.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getManageRate()));
            // NAV, minimum purchase and fee are not signed returns, so they are always drawn dark
            // gray.
            binding.oneYearIncrease.setTextColor(Color.parseColor("#333333"));
            binding.totalIncrease.setTextColor(Color.parseColor("#333333"));
            binding.manageFee.setTextColor(Color.parseColor("#333333"));
            // Three-way sign rule also used for each growth column below: negative is green,
            // positive red, exactly zero dark gray.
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
            // GONE removes the unit views from the layout, since these values carry their own
            // percent sign.
            binding.oneYearIncreaseUnit.setVisibility(View.GONE);
            binding.totalIncreaseUnit.setVisibility(View.GONE);
            binding.sixMonthIncrease.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getNvGrowth7d()));
            binding.oneYearIncrease.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getNvIncreaseRatio3m()));
            binding.totalIncrease.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getNvgRatioRecentHalfYear()));
            binding.manageFee.setText(String.format(Locale.CHINA,"%.2f%%", viewModel.getNvgOty()));
            // Each of the four metrics is colored on its own, e.g. 7-day -0.5 and 3-month 1.2 show
            // "-0.50%" in green and "1.20%" in red.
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
        binding.fundType.setText(viewModel.getTypeName());
        // The risk label is hidden when missing, empty or "无"; INVISIBLE rather than GONE keeps
        // its space so the row does not shift.
        if (viewModel.getRiskName() == null || viewModel.getRiskName().length() == 0) {
            binding.fundRisk.setVisibility(View.INVISIBLE);
        } else if (viewModel.getRiskName().contentEquals("无")) {
            binding.fundRisk.setVisibility(View.INVISIBLE);
        } else {
            binding.fundRisk.setVisibility(View.VISIBLE);
        }
        binding.fundRisk.setText(viewModel.getRiskName());
        // Sale fee rate is shown after the fee label with two decimals, e.g. 1.5 gives "费率1.50%".
        binding.fundRate.setText(String.format(Locale.CHINA,"费率%.2f%%", viewModel.getSaleFeeRate()));
    }
}
