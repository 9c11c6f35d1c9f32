/*
 * Supplies the holder class and row binding class that the base adapter uses to show
 * TargetFundsResponseDto items in the target fund list.
 */
package com.torvetix.jiahongfunds.Trad.Record.Zhuanhuan.TargetFunds;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListItemBinding;

public class TargetFundsListAdapter extends BaseRecyclerViewAdapter<TargetFundsResponseDto, ActivityTargetFundListItemBinding, TargetFundsListViewHolder> {
    @Override
    protected Class<TargetFundsListViewHolder> getViewHolderClass() {
        return TargetFundsListViewHolder.class;
    }

    @Override
    protected Class<ActivityTargetFundListItemBinding> getBindingClass() {
        return ActivityTargetFundListItemBinding.class;
    }
}
