/*
 * Binds one three-column trade-rule row. The left and right texts are always set. The middle
 * column's whole layout is hidden when its text is null or empty.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import android.text.TextUtils;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.TradeRuleItemResponseDto;
import com.torvetix.jiahongfunds.databinding.ActivityFundDetailMairuItemBinding;

public class TradeRuleViewHolder extends BaseRecyclerViewHolder<TradeRuleItemResponseDto, ActivityFundDetailMairuItemBinding> {
    public TradeRuleViewHolder(ActivityFundDetailMairuItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<TradeRuleItemResponseDto, ActivityFundDetailMairuItemBinding, ? extends BaseRecyclerViewHolder<TradeRuleItemResponseDto, ActivityFundDetailMairuItemBinding>> adapter, BaseRecyclerViewModel<TradeRuleItemResponseDto> item, TradeRuleItemResponseDto viewModel) {
        binding.text1.setText(viewModel.getLeftTxt());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the middle column.
        if (TextUtils.isEmpty(viewModel.getMidTxt())) {
            binding.text2Layout.setVisibility(View.GONE);
        } else {
            // Setting the layout back to VISIBLE is required because holders are reused. Without
            // it, a row bound after one with no middle text would keep the column hidden.
            binding.text2Layout.setVisibility(View.VISIBLE);
            binding.text2.setText(viewModel.getMidTxt());
        }
        binding.text3.setText(viewModel.getRightTxt());
    }
}
