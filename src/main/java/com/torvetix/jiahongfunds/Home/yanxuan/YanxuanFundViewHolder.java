/*
 * Binds one curated fund row, drawing the first adapter position with the top layout and every
 * other position with the second layout. Each branch sets both layouts' visibility, so a recycled
 * holder that showed position 0 switches layouts when it is rebound elsewhere.
 */
package com.torvetix.jiahongfunds.Home.yanxuan;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.YanxuanFundItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityYanxuanFundListItemBinding;

public class YanxuanFundViewHolder extends BaseRecyclerViewHolder<YanxuanFundItemDto, ActivityYanxuanFundListItemBinding> {
    public YanxuanFundViewHolder(@NonNull ActivityYanxuanFundListItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NonNull BaseRecyclerViewAdapter<YanxuanFundItemDto, ActivityYanxuanFundListItemBinding, ? extends BaseRecyclerViewHolder<YanxuanFundItemDto, ActivityYanxuanFundListItemBinding>> adapter,
                     @NonNull BaseRecyclerViewModel<YanxuanFundItemDto> item,
                     YanxuanFundItemDto viewModel) {
        binding.hangye.setText(viewModel.getClassify());
        binding.fundName.setText(viewModel.getFundName());
        // The leading spaces indent the first line of the comment text.
        binding.desc.setText("                "+viewModel.getExpertComment());

        // A holder with no adapter position (RecyclerView reports -1) also falls into the else
        // branch.
        if (getBindingAdapterPosition()==0){
            binding.labelSixMonthIncrease.setText(viewModel.getRevenueStage());
            Utils.setFundTextWithFormatAndBlackColor(binding.sixMonthIncrease, viewModel.getBiLv());

            binding.topItemLayout.setVisibility(View.VISIBLE);
            binding.secondItemLayout.setVisibility(View.GONE);

            // Each review chip is hidden when its label is null or empty. For example, label1 "A"
            // and label2 "" shows only review1.
            if (!TextUtils.isEmpty(viewModel.getLabel1())){
                binding.review1.setText(viewModel.getLabel1());
                binding.review1.setVisibility(View.VISIBLE);
            }else {
                binding.review1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(viewModel.getLabel2())){
                binding.review2.setText(viewModel.getLabel2());
                binding.review2.setVisibility(View.VISIBLE);
            }else {
                binding.review2.setVisibility(View.GONE);
            }

            // The third chip is never filled here and stays hidden.
            binding.review3.setVisibility(View.GONE);
        }else {

            // The second layout sets its labels directly, whether or not they are empty.
            binding.label1.setText(viewModel.getLabel1());
            binding.label2.setText(viewModel.getLabel2());

            binding.secondLabelSixMonthIncrease.setText(viewModel.getRevenueStage());

            Utils.textWithPercentAndColor(binding.secondSixMonthIncrease,viewModel.getBiLv());

            binding.topItemLayout.setVisibility(View.GONE);
            binding.secondItemLayout.setVisibility(View.VISIBLE);
        }
    }
}
