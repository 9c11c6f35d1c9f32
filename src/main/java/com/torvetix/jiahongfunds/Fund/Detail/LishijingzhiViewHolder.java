/*
 * Fills one history row from a Data item: its date, unit and accumulated values, and its rise
 * shown through Utils.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.Data;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.GainItemLishijingzhiNewBinding;

public class LishijingzhiViewHolder extends BaseRecyclerViewHolder<Data, GainItemLishijingzhiNewBinding> {

    public LishijingzhiViewHolder(GainItemLishijingzhiNewBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<Data, GainItemLishijingzhiNewBinding, ? extends BaseRecyclerViewHolder<Data, GainItemLishijingzhiNewBinding>> adapter,
                            BaseRecyclerViewModel<Data> item, Data viewModel) {
        binding.date.setText(viewModel.getSimpleDate());
        // Uses the device's default locale with four decimals, so 1.23456 shows as 1.2346, and
        // some locales use a comma as the separator.
        binding.unitValue.setText(String.format("%.4f", viewModel.getUnitNv()));
        binding.accValue.setText(String.format("%.4f", viewModel.getAccumNv()));
        Utils.textWithPercentAndColor(binding.rizhangfu, viewModel.getRise());
    }
}
