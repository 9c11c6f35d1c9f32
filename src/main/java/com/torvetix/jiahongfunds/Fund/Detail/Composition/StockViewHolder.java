/*
 * Binds one stock row. It sizes a bar to the row's percent, clamped to the range 0 to 100, as a
 * share of the percent_width dimension. It shades the bar in three opacity bands and shows the
 * name and the preformatted percent text.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Composition;

import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.StockItemBinding;

public class StockViewHolder extends BaseRecyclerViewHolder<StockDto, StockItemBinding> {
    public StockViewHolder(StockItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<StockDto, StockItemBinding, ? extends BaseRecyclerViewHolder<StockDto, StockItemBinding>> adapter, BaseRecyclerViewModel<StockDto> item, StockDto viewModel) {
        ViewGroup.LayoutParams param = binding.percentBar.getLayoutParams();
        int maxWidth = binding.percentBar.getContext().getResources().getDimensionPixelSize(R.dimen.percent_width);
        // Clamping keeps the bar within 0 and maxWidth: 130 becomes 100, and -5 becomes 0.
        float percent = Math.max(Math.min(viewModel.getPercent(), 100), 0);
        // For example, a maxWidth of 300 px at 45 percent gives 135 px. The int cast then
        // truncates any fraction.
        float width = maxWidth * (percent / 100);
        param.width = (int) width;
        binding.percentBar.setLayoutParams(param);
        binding.stockName.setText(viewModel.getStockName());

        // A value of exactly 60 falls into the 0.6 band, and exactly 30 falls into the 0.3 band.
        // Every branch sets the alpha, so a reused holder never keeps an earlier row's shade.
        if (percent > 60) {
            binding.percentBar.setAlpha(1f);
        } else if (percent > 30) {
            binding.percentBar.setAlpha(0.6f);
        } else {
            binding.percentBar.setAlpha(0.3f);
        }
        // The label comes from percentName, not from the clamped number, so it can show a value
        // above 100 while the bar is capped.
        binding.percent.setText(viewModel.getPercentName());
    }
}
