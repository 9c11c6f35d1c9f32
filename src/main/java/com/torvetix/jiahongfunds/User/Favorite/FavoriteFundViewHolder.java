/*
 * Binds one favorite-fund row: name and code, a bottom divider hidden on the last row, and two
 * value columns whose second one depends on the fund kind.
 */
package com.torvetix.jiahongfunds.User.Favorite;

import android.view.View;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.OptionalViewModel;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.MyOptionalItemBinding;

public class FavoriteFundViewHolder extends BaseRecyclerViewHolder<OptionalViewModel, MyOptionalItemBinding> {
    public FavoriteFundViewHolder(@NonNull MyOptionalItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<OptionalViewModel, MyOptionalItemBinding, ? extends BaseRecyclerViewHolder<OptionalViewModel, MyOptionalItemBinding>> adapter, BaseRecyclerViewModel<OptionalViewModel> item, OptionalViewModel viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());

        // INVISIBLE rather than GONE keeps the divider's space, so the last row has the same
        // height as the others.
        if (isLastOne()) {
            binding.bottomLine.getRoot().setVisibility(View.INVISIBLE);
        }else {
            binding.bottomLine.getRoot().setVisibility(View.VISIBLE);
        }
        // Both branches fill the first column the same way, from createTime and yieldRatio. For
        // isHuoBi funds the second column shows last7DaysYield as a colored percent dated by ed;
        // otherwise it shows netValue with four decimals dated by nowEd. Dates are reformatted
        // from yyyy-MM-dd to MM-dd, which drops the year.
        if (viewModel.isHuoBi()) {
            binding.number1Percent.setText(viewModel.getCreateTime());
            Utils.textWithPercentAndColor(binding.number1, viewModel.getYieldRatio());

            binding.number2Percent.setText(DateFormatUtils.transFormat(viewModel.getEd(),"yyyy-MM-dd","MM-dd"));
            Utils.textWithPercentAndColor(binding.number2, viewModel.getLast7DaysYield());
        } else {
            binding.number1Percent.setText(viewModel.getCreateTime());
            Utils.textWithPercentAndColor(binding.number1, viewModel.getYieldRatio());

            binding.number2Percent.setText(DateFormatUtils.transFormat(viewModel.getNowEd(),"yyyy-MM-dd","MM-dd"));
            Utils.textWith4DecimalAndColor(binding.number2, viewModel.getNetValue());
        }
    }
}
