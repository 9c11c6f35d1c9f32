/*
 * Draws one stock row as a name, a horizontal bar whose width and shade follow the percent, and
 * the ready-made percent text.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.FragmentZuchengStockItemBinding;

public class StockViewHolder extends BaseRecyclerViewHolder<StockDto, FragmentZuchengStockItemBinding> {

    public StockViewHolder(FragmentZuchengStockItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<StockDto, FragmentZuchengStockItemBinding, ? extends BaseRecyclerViewHolder<StockDto, FragmentZuchengStockItemBinding>> adapter, BaseRecyclerViewModel<StockDto> item, StockDto viewModel) {

        ViewGroup.LayoutParams layoutParams = binding.percentBar.getLayoutParams();
        Context context = binding.percentBar.getContext();
        int percentWidth = context.getResources().getDimensionPixelSize(R.dimen.percent_width);
        // Percent is clamped to 0..100, so 130 gives a full-width bar and -5 a zero-width one. The
        // width is percent_width × percent / 100; for example, 300 px at 45 gives 135 px.
        float percent = Math.max(Math.min(viewModel.getPercent(), 100), 0);
        layoutParams.width = (int) (percentWidth * (percent / 100));
        // The changed width only takes effect once the params are set back on the view.
        binding.percentBar.setLayoutParams(layoutParams);

        binding.stockName.setText(viewModel.getStockName());

        // The shade uses the clamped value: above 60 is darkest, above 30 is the middle shade, and
        // 30 or less is lightest.
        if (percent > 60) {
            binding.percentBar.setBackgroundColor(Color.parseColor("#527FD7"));
        } else if (percent > 30) {
            binding.percentBar.setBackgroundColor(Color.parseColor("#8AACEF"));
        } else {
            binding.percentBar.setBackgroundColor(Color.parseColor("#CBDCFE"));
        }

        binding.percent.setText(viewModel.getPercentName());
    }
}
