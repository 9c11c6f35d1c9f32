/*
 * Adapter for the fund picker list; it only tells BaseRecyclerViewAdapter which view holder class
 * and item binding class to use, and the base class builds and binds each row from these two Class
 * objects.
 */
package com.torvetix.jiahongfunds.User.Assets.Transform.TargetFunds;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.TargetFundsResponseDto;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListItemBinding;

public class TargetFundsListAdapter extends BaseRecyclerViewAdapter<TargetFundsResponseDto, ActivityTargetFundListItemBinding, TargetFundsListViewHolder> {

    public TargetFundsListAdapter() {

    }

    @Override
    protected Class<TargetFundsListViewHolder> getViewHolderClass() {
        return TargetFundsListViewHolder.class;
    }

    @Override
    protected Class<ActivityTargetFundListItemBinding> getBindingClass() {
        return ActivityTargetFundListItemBinding.class;
    }
}
