/*
 * Fills one fund row from a FundResponseItemDto: name, code, risk tag and first-level category
 * label, then return figures whose labels and sources depend on the category. Money-market funds
 * (category 货币基金 or 货币) show a 7-day annualised yield and the income per 10,000 shares, and hide
 * the two remaining columns. All other funds show 7-day, 3-month, half-year and 1-year change. The
 * divider under the row is hidden only for the last item.
 */
package com.torvetix.jiahongfunds.Home.dingtou;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Fund.BaseFundViewHolder;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFundListItemNewBinding;

public class DingtouFundListViewHolder extends BaseFundViewHolder<ActivityFundListItemNewBinding> {

    public DingtouFundListViewHolder(ActivityFundListItemNewBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundResponseItemDto, ActivityFundListItemNewBinding, ? extends BaseRecyclerViewHolder<FundResponseItemDto, ActivityFundListItemNewBinding>> adapter, BaseRecyclerViewModel<FundResponseItemDto> item, FundResponseItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
        // The DTO is handed the risk tag's root view; this method sets no risk text itself.
        viewModel.getRiskName(binding.typeRiskMiddle.getRoot());
        binding.typeGupiao.label.setText(viewModel.getCategoryLevel1Name());
        // Both the long and the short spelling count as money-market; the match is exact, so any
        // other category text takes the else branch.
        if(viewModel.getCategoryLevel1Name().contentEquals("货币基金") || viewModel.getCategoryLevel1Name().contentEquals("货币")) {
            binding.labelSevenDayIncrease.setText("7日年化收益率");
            Utils.textWithPercentAndColor(binding.sevenDayIncrease, viewModel.getLast7DaysYield());

            binding.labelThreeMonthIncrease.setText("每万份收益");
            Utils.textWithFormatAndColor(binding.threeMonthIncrease, viewModel.getFundUnitIncomePer10kshares());
            // The half-year column stays INVISIBLE and keeps its space, while the this-year column
            // is GONE and gives its space up.
            binding.sixMonthLayout.setVisibility(View.INVISIBLE);
            binding.thisYearLayout.setVisibility(View.GONE);
        }
        else {
            binding.labelSevenDayIncrease.setText("近7日");
            Utils.textWithPercentAndColor(binding.sevenDayIncrease, viewModel.getNvGrowth7d());

            binding.labelThreeMonthIncrease.setText("近3个月");
            Utils.textWithPercentAndColor(binding.threeMonthIncrease, viewModel.getNvIncreaseRatio3m());

            // Both columns are shown again explicitly because holders are reused, and a row last
            // bound to a money-market fund would otherwise keep them hidden.
            binding.sixMonthLayout.setVisibility(View.VISIBLE);
            binding.thisYearLayout.setVisibility(View.VISIBLE);
            Utils.textWithPercentAndColor(binding.sixMonthIncrease, viewModel.getNvgRatioRecentHalfYear());
            Utils.textWithPercentAndColor(binding.thisYearIncrease, viewModel.getNvIncreaseRatio1y());
        }

        // The divider is set in both branches for the same reuse reason.
        if(isLastOne()) {
            binding.bottomLine.setVisibility(View.INVISIBLE);
        }
        else {
            binding.bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
