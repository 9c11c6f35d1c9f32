/*
 * Fills one performance-table row from a ZhangfuResponseItemDto: the period name, the fund ratio
 * and the peer average as percentages, and the rank, then colours both numbers by their sign.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

import android.graphics.Color;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.FragmentBaojiaZhangfuItemBinding;

import java.util.Locale;

public class ZhangfuViewHolder extends BaseRecyclerViewHolder<ZhangfuResponseItemDto, FragmentBaojiaZhangfuItemBinding> {
    public ZhangfuViewHolder(FragmentBaojiaZhangfuItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ZhangfuResponseItemDto, FragmentBaojiaZhangfuItemBinding, ? extends BaseRecyclerViewHolder<ZhangfuResponseItemDto, FragmentBaojiaZhangfuItemBinding>> adapter, BaseRecyclerViewModel<ZhangfuResponseItemDto> item, ZhangfuResponseItemDto viewModel) {
        binding.name.setText(viewModel.getZhouQi());
        // Ratios are fractions scaled by 100, so 0.1234 shows as 12.34%; Locale.CHINA fixes the
        // decimal point.
        binding.value.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getLeiJiBiLv() * 100));
        // A rank of 0 is shown as a dash instead of a number.
        if (viewModel.getLeiJiPaiMing() == 0) {
            binding.paihang.setText("--");
        } else {
            binding.paihang.setText(String.valueOf(viewModel.getLeiJiPaiMing()));
        }

        binding.pingjun.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getLeiJiPingJun() * 100));
        // Negative values turn green, positive red, and zero grey with its text replaced by a
        // dash. Every branch sets a colour, so a reused row never keeps the previous item's
        // colour, and the zero branch must run after the text is set above.
        if (viewModel.getLeiJiBiLv() < 0){
            binding.value.setTextColor(Color.parseColor("#00B257"));
        }else if (viewModel.getLeiJiBiLv() > 0){
            binding.value.setTextColor(Color.parseColor("#c30001"));
        }else {
            binding.value.setText("--");
            binding.value.setTextColor(Color.parseColor("#4F4F4F"));
        }
        if (viewModel.getLeiJiPingJun() < 0){
            binding.pingjun.setTextColor(Color.parseColor("#00B257"));
        }else if (viewModel.getLeiJiPingJun() > 0){
            binding.pingjun.setTextColor(Color.parseColor("#c30001"));
        }else {
            binding.pingjun.setText("--");
            binding.pingjun.setTextColor(Color.parseColor("#4F4F4F"));
        }
    }
}
