/*
 * Wraps the row binding for a target-fund item and passes it to BaseRecyclerViewHolder, which the
 * adapter uses through its getViewHolderClass.
 */
package com.torvetix.jiahongfunds.User.Assets.Zhuanhuan.TargetFunds;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListItemBinding;

public class TargetFundsListViewHolder extends BaseRecyclerViewHolder<TargetFundsResponseDto, ActivityTargetFundListItemBinding> {

    public TargetFundsListViewHolder(ActivityTargetFundListItemBinding binding) {
        super(binding);
    }

    /**
     * Receives the owning adapter, the wrapped item and the fund DTO for the row being bound.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<TargetFundsResponseDto, ActivityTargetFundListItemBinding, ? extends BaseRecyclerViewHolder<TargetFundsResponseDto, ActivityTargetFundListItemBinding>> adapter, BaseRecyclerViewModel<TargetFundsResponseDto> item, TargetFundsResponseDto viewModel) {

    }
}
