/*
 * Fills one gain row's four views from an IncreaseResponseItemDto, writing placeholders before the
 * conditional steps so a recycled holder does not keep a previous row's value.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Market;

import android.graphics.Color;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.IncreaseResponseItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.GainItemBinding;

public class GainViewHolder extends BaseRecyclerViewHolder<IncreaseResponseItemDto,GainItemBinding> {

    public GainViewHolder(GainItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<IncreaseResponseItemDto, GainItemBinding, ? extends BaseRecyclerViewHolder<IncreaseResponseItemDto, GainItemBinding>> adapter, BaseRecyclerViewModel<IncreaseResponseItemDto> item, IncreaseResponseItemDto viewModel) {
        binding.name.setText(viewModel.getZhouQi());
        // The black "--" reset happens before the zero check, because a reused view would
        // otherwise still show the last row's text and colour when getLeiJiBiLv is 0.
        binding.value.setText("--");
        binding.value.setTextColor(Color.parseColor("#000000"));
        // A ratio of exactly 0 keeps the placeholder; any other value is scaled by 100 (0.0123
        // becomes 1.23) before formatting, and exceptions are printed, not rethrown.
        if(viewModel.getLeiJiBiLv()!= 0){
            try{
                Utils.textWithPercentAndColor(binding.value,viewModel.getLeiJiBiLv() * 100);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // A rank of 0 shows "--" instead of a number.
        if(viewModel.getLeiJiPaiMing() == 0){
            binding.paihang.setText("--");
        }else{
            binding.paihang.setText(String.valueOf(viewModel.getLeiJiPaiMing()));
        }
        // Unlike the value above, the average is formatted even when it is 0, and it is not
        // wrapped in try/catch.
        Utils.textWithPercentAndColor(binding.pingjun,viewModel.getLeiJiPingJun() * 100);
    }
}
