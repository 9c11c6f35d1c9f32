/*
 * Renders one StockDto row: a bar sized as a percentage of a fixed dimension and coloured by band,
 * the stock name, the preformatted percent text, and a buy button driven by the flag.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.FragmentZuheStockItemBinding;

public class StockViewHolder extends BaseRecyclerViewHolder<StockDto, FragmentZuheStockItemBinding> {
    public StockViewHolder(FragmentZuheStockItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<StockDto, FragmentZuheStockItemBinding, ? extends BaseRecyclerViewHolder<StockDto, FragmentZuheStockItemBinding>> adapter,
                     BaseRecyclerViewModel<StockDto> item, StockDto viewModel) {
        ViewGroup.LayoutParams layoutParams = binding.percentBar.getLayoutParams();
        Context context = binding.percentBar.getContext();
        int percentBarWidth = context.getResources().getDimensionPixelSize(R.dimen.percent_width);
        // Clamping keeps the bar between zero and the full width. For example, 150 becomes 100 and
        // -5 becomes 0.
        float percent = Math.max(Math.min(viewModel.getPercent(), 100), 0);
        // With a full width of 200px and a share of 45, the width is (int)(200 * 0.45) = 90px. The
        // cast truncates any fraction.
        layoutParams.width = (int) (percentBarWidth * (percent / 100F));
        binding.percentBar.setLayoutParams(layoutParams);

        binding.stockName.setText(viewModel.getStockName());
        // Bands use the clamped value: above 60, above 30 up to 60, and 30 or less each get their
        // own colour.
        if (percent > 60F) {
            binding.percentBar.setBackgroundColor(Color.parseColor("#527FD7"));
        } else if (percent > 30F) {
            binding.percentBar.setBackgroundColor(Color.parseColor("#8AACEF"));
        } else {
            binding.percentBar.setBackgroundColor(Color.parseColor("#CBDCFE"));
        }
        // The label comes from percentName, not from the clamped number, so it can disagree with
        // the bar width.
        binding.percent.setText(viewModel.getPercentName());
        binding.buyButton.setEnabled(viewModel.getIsCanBuy() == 1);
    }
}
