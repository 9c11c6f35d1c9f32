/*
 * Holds one row binding for the target fund list. The binding given to the constructor is passed
 * to the base holder, and bind is called with the adapter, the wrapped item and its DTO.
 */
package com.torvetix.jiahongfunds.Trad.Record.Zhuanhuan.TargetFunds;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListItemBinding;

public class TargetFundsListViewHolder extends BaseRecyclerViewHolder<TargetFundsResponseDto, ActivityTargetFundListItemBinding> {

    public TargetFundsListViewHolder(ActivityTargetFundListItemBinding binding) {
        super(binding);
    }

    /**
     * The body sets no views, so each row shows what its inflated layout defines.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<TargetFundsResponseDto, ActivityTargetFundListItemBinding, ? extends BaseRecyclerViewHolder<TargetFundsResponseDto, ActivityTargetFundListItemBinding>> adapter, BaseRecyclerViewModel<TargetFundsResponseDto> item, TargetFundsResponseDto viewModel) {

    }
}
