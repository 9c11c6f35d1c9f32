/*
 * Fills one portfolio row, showing the name and four return ratios. Each ratio is multiplied by
 * 100 and printed to two decimals followed by a percent sign, so a stored 0.05234 shows as
 * "5.23%".
 */
package com.torvetix.jiahongfunds.Funds.zuhe;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityZuheFundListItemBinding;

import java.util.Locale;

public class ZuheFundsListViewHolder extends BaseRecyclerViewHolder<ZuheFundsResponseItemDto, ActivityZuheFundListItemBinding> {

    public ZuheFundsListViewHolder(ActivityZuheFundListItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ZuheFundsResponseItemDto, ActivityZuheFundListItemBinding, ? extends BaseRecyclerViewHolder<ZuheFundsResponseItemDto, ActivityZuheFundListItemBinding>> adapter, BaseRecyclerViewModel<ZuheFundsResponseItemDto> item, ZuheFundsResponseItemDto viewModel) {
        binding.fundName.setText(viewModel.getName());
        // Locale.CHINA keeps the decimal separator a dot; a negative value such as -0.0071 shows
        // as "-0.71%".
        binding.sevenDay.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvGrowth7d() * 100));
        binding.threeMonth.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvIncreaseRatio3m() * 100));
        binding.sixMonth.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvgRatioRecentHalfYear() * 100));
        binding.oneYear.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvIncreaseRatio1y() * 100));
    }
}
