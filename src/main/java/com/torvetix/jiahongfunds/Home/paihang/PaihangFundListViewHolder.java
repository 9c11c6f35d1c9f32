/*
 * Binds one ranked fund row and picks its two headline figures by category. Money funds show
 * seven-day annualized yield and income per ten thousand shares, and all other funds show
 * six-month and one-year change. The since-founding return, type, risk and divider are set for
 * every row.
 */
package com.torvetix.jiahongfunds.Home.paihang;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Fund.BaseFundViewHolder;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.PaihangFundItemBinding;

public class PaihangFundListViewHolder extends BaseFundViewHolder<PaihangFundItemBinding> {

    public PaihangFundListViewHolder(PaihangFundItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundResponseItemDto, PaihangFundItemBinding, ? extends BaseRecyclerViewHolder<FundResponseItemDto, PaihangFundItemBinding>> adapter, BaseRecyclerViewModel<FundResponseItemDto> item, FundResponseItemDto data) {
        this.binding.name.setText(data.getFundName());
        this.binding.fundCode.setText(data.getFundCode());
        // Either of the two money-fund category spellings selects the yield layout; every other
        // category uses the performance layout.
        if (data.getCategoryLevel1Name().contentEquals("货币基金") || data.getCategoryLevel1Name().contentEquals("货币")) {
            // Labels are set on every bind, not just values, because a recycled holder may last
            // have shown the other layout.
            this.binding.labelSixMonthIncrease.setText("7日年化收益率");
            Utils.textWithPercentAndColor(this.binding.sixMonthIncrease, data.getLast7DaysYield());
            this.binding.labelOneYearIncrease.setText("每万份收益");
            Utils.textWithFormatAndColor(this.binding.oneYearIncrease, data.getFundUnitIncomePer10kshares());
        } else {
            this.binding.labelSixMonthIncrease.setText("近6个月涨跌幅");
            Utils.textWithPercentAndColor(this.binding.sixMonthIncrease, data.getNvgRatioRecentHalfYear());
            this.binding.labelOneYearIncrease.setText("近一年涨跌幅");
            Utils.textWithPercentAndColor(this.binding.oneYearIncrease, data.getNvIncreaseRatio1y());
        }
        // The return since founding is shown for every category.
        this.binding.labelTotalIncrease.setText("成立以来");
        Utils.textWithPercentAndColor(this.binding.totalIncrease, data.getNvgRatioFromEstablishment());
        // The DTO writes its own type and risk labels into the given views.
        data.getTypeName(this.binding.fundType);
        data.getRiskName(this.binding.fundRisk);
        // The last row hides its divider. The else branch restores the divider when a recycled
        // holder moves to a different row.
        if (isLastOne()) {
            this.binding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            this.binding.bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
