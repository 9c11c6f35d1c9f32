/*
 * Pairs BaseFundsAdapter with the ActivityFundListItemBinding row and FundsListViewHolder;
 * FundListActivity uses it only for the Currency type.
 */
package com.torvetix.jiahongfunds.Funds;

import com.torvetix.jiahongfunds.databinding.ActivityFundListItemBinding;

public class FundsListAdapter extends BaseFundsAdapter<ActivityFundListItemBinding, FundsListViewHolder> {

    @Override
    protected Class<FundsListViewHolder> getViewHolderClass() {
        return FundsListViewHolder.class;
    }

    @Override
    protected Class<ActivityFundListItemBinding> getBindingClass() {
        return ActivityFundListItemBinding.class;
    }
}
