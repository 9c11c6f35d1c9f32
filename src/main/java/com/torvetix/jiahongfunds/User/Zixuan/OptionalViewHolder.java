/*
 * Fills one fund row with its name, its code and two labelled figures chosen by the fund's level-1
 * category name. Entries whose category is exactly "货币基金" show the 7-day yield and the
 * per-10k-share income; every other entry shows the recent half-year and one-year ratios. Each
 * figure is printed with two decimals under Locale.CHINA, and the sign of a value picks its text
 * colour.
 */
package com.torvetix.jiahongfunds.User.Zixuan;

import android.graphics.Color;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.MyOptionalItemBinding;

import java.util.Locale;

public class OptionalViewHolder extends BaseRecyclerViewHolder<OptionalViewModel, MyOptionalItemBinding> {
    public OptionalViewHolder(MyOptionalItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<OptionalViewModel, MyOptionalItemBinding, ? extends BaseRecyclerViewHolder<OptionalViewModel, MyOptionalItemBinding>> adapter, BaseRecyclerViewModel<OptionalViewModel> item, OptionalViewModel viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());

        // The null check comes first, so an entry without a category name takes the else branch
        // instead of throwing.
        if (viewModel.getCategoryLevel1Name() != null && viewModel.getCategoryLevel1Name().contentEquals("货币基金")) {
            binding.number1.setText("7日年化");
            // The %% adds a literal percent sign, so 3.1 prints as "3.10%".
            binding.number1Percent.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getLast7DaysYield()));
            binding.number2.setText("万份收益");
            // This figure gets no percent sign, so 0.5 prints as "0.50".
            binding.number2Percent.setText(String.format(Locale.CHINA, "%.2f", viewModel.getFundUnitIncomePer10kshares()));
            // Negative, positive and exactly zero values each get their own colour: -0.01 takes
            // #00B257 and 0.0 takes #333333.
            if (viewModel.getLast7DaysYield() < 0) {
                binding.number1Percent.setTextColor(Color.parseColor("#00B257"));
            } else if (viewModel.getLast7DaysYield() > 0){
                binding.number1Percent.setTextColor(Color.parseColor("#c30001"));
            } else {
                binding.number1Percent.setTextColor(Color.parseColor("#333333"));
            }
            // Unlike the first figure, this one always gets #c30001, whatever its sign.
            binding.number2Percent.setTextColor(Color.parseColor("#c30001"));
        }
        else {
            binding.number1.setText("近6个月");
            binding.number1Percent.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvgRatioRecentHalfYear()));
            binding.number2.setText("近一年");
            binding.number2Percent.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvIncreaseRatio1y()));
            // The same three-way colour rule as above is applied separately to each of the two
            // growth ratios.
            if (viewModel.getNvgRatioRecentHalfYear() < 0) {
                binding.number1Percent.setTextColor(Color.parseColor("#00B257"));
            } else if (viewModel.getNvgRatioRecentHalfYear() > 0) {
                binding.number1Percent.setTextColor(Color.parseColor("#c30001"));
            } else {
                binding.number1Percent.setTextColor(Color.parseColor("#333333"));
            }
            if (viewModel.getNvIncreaseRatio1y() < 0) {
                binding.number2Percent.setTextColor(Color.parseColor("#00B257"));
            } else if (viewModel.getNvIncreaseRatio1y() > 0) {
                binding.number2Percent.setTextColor(Color.parseColor("#c30001"));
            } else {
                binding.number2Percent.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
