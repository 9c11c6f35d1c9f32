/*
 * Fills one trade rule row from its item. Whether the middle text is present decides if the middle
 * view shows and which color the right text uses. The three texts are then copied into the left,
 * middle and right views.
 */
package com.torvetix.jiahongfunds.Funds.Detail.trade_rule;

import android.graphics.Color;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityTradeRuleItemBinding;

public class TradeRuleViewHolder extends BaseRecyclerViewHolder<TradeRuleItemResponseDto, ActivityTradeRuleItemBinding> {
    public TradeRuleViewHolder(ActivityTradeRuleItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<TradeRuleItemResponseDto, ActivityTradeRuleItemBinding, ? extends BaseRecyclerViewHolder<TradeRuleItemResponseDto, ActivityTradeRuleItemBinding>> adapter, BaseRecyclerViewModel<TradeRuleItemResponseDto> item, TradeRuleItemResponseDto viewModel) {

        // Both branches set visibility and color because a reused holder would otherwise keep the
        // previous row's state. INVISIBLE, unlike GONE, keeps the middle view's space in the
        // layout when midTxt is null.
        if (viewModel.getMidTxt() != null) {
            binding.delete.setVisibility(View.VISIBLE);
            binding.right.setTextColor(Color.parseColor("#183d84"));
        } else {
            binding.delete.setVisibility(View.INVISIBLE);
            binding.right.setTextColor(Color.parseColor("#333333"));
        }

        binding.left.setText(viewModel.getLeftTxt());
        // This runs even when midTxt is null; the view is already invisible in that case.
        binding.delete.setText(viewModel.getMidTxt());
        binding.right.setText(viewModel.getRightTxt());
    }
}
