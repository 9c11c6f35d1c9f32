/*
 * Gives the base adapter the view holder class and the row binding class for
 * TargetFundsResponseDto items. Everything else, including item storage and click callbacks, comes
 * from BaseRecyclerViewAdapter.
 */
package com.torvetix.jiahongfunds.User.Assets.Zhuanhuan.TargetFunds;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListItemBinding;

public class TargetFundsListAdapter extends BaseRecyclerViewAdapter<
        TargetFundsResponseDto,
        ActivityTargetFundListItemBinding,
        TargetFundsListViewHolder> {


    @Override
    protected Class<TargetFundsListViewHolder> getViewHolderClass() {
        return TargetFundsListViewHolder.class;
    }

    @Override
    protected Class<ActivityTargetFundListItemBinding> getBindingClass() {
        return ActivityTargetFundListItemBinding.class;
    }
}
