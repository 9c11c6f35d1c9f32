/*
 * Fills a popular fund row from a FundsResponseItemDto. Funds whose first-level category name is
 * "货币基金" show a 7-day yield and per-myriad income, while all others show half-year and one-year
 * changes. Every row then shows the change since establishment, the type, a risk label and the fee
 * rate. Percentages are formatted to two decimals and colored by sign.
 */
package com.torvetix.jiahongfunds.Home;

import android.graphics.Color;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Funds.BaseFundsViewHolder;
import com.torvetix.jiahongfunds.Funds.FundsResponseItemDto;
import com.torvetix.jiahongfunds.databinding.PopularFundItemBinding;

import java.util.Locale;

public class PopularFundsViewHolder extends BaseFundsViewHolder<PopularFundItemBinding> {

    public PopularFundsViewHolder(PopularFundItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundsResponseItemDto, PopularFundItemBinding, ? extends BaseRecyclerViewHolder<FundsResponseItemDto, PopularFundItemBinding>> adapter, BaseRecyclerViewModel<FundsResponseItemDto> item, FundsResponseItemDto viewModel) {
        binding.name.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
        // Both branches set all four label and value texts, so a recycled row never keeps labels
        // from the other kind of fund.
        if(viewModel.getCategoryLevel1Name().contentEquals("货币基金")){
            binding.labelSixMonthIncrease.setText("7日年化收益率");
            // "%.2f%%" rounds to two decimals and appends a percent sign: 3.456 gives "3.46%".
            binding.sixMonthIncrease.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getLast7DaysYield()));
            binding.labelOneYearIncrease.setText("每万份收益");
            // Per-myriad income is set as it arrives, without formatting, and its color does not
            // depend on its value, unlike the yield beside it.
            binding.oneYearIncrease.setText(viewModel.getPerMyriadIncome());
            // Negative, positive and zero values each get their own color; the same three-way rule
            // is repeated for every change figure below.
            if (viewModel.getLast7DaysYield() < 0) {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#00B257"));
            } else if (viewModel.getLast7DaysYield() > 0) {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#c30001"));
            } else {
                binding.sixMonthIncrease.setTextColor(Color.parseColor("#333333"));
            }
            binding.oneYearIncrease.setTextColor(Color.parseColor("#c30001"));
        }else{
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
        // A null, empty or "无" risk name hides the label with INVISIBLE, so it keeps its space in
        // the layout; the text is still set afterwards.
        if (viewModel.getRiskName() == null || viewModel.getRiskName().length() == 0 || viewModel.getRiskName().contentEquals("无")) {
            binding.fundRisk.setVisibility(View.INVISIBLE);
        } else {
            binding.fundRisk.setVisibility(View.VISIBLE);
        }
        binding.fundRisk.setText(viewModel.getRiskName());
        // The fee rate uses the same two-decimal format behind a prefix, so 0.15 becomes
        // "费率0.15%".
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
