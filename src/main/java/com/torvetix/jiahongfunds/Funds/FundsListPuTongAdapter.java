/*
 * Pairs BaseFundsAdapter with the ActivityFundListPutongItemBinding row and
 * FundsListPuTongViewHolder; FundListActivity uses it for every fund type other than Currency.
 */
package com.torvetix.jiahongfunds.Funds;

import com.torvetix.jiahongfunds.databinding.ActivityFundListPutongItemBinding;

public class FundsListPuTongAdapter extends BaseFundsAdapter<ActivityFundListPutongItemBinding, FundsListPuTongViewHolder> {

    @Override
    protected Class<FundsListPuTongViewHolder> getViewHolderClass() {
        return FundsListPuTongViewHolder.class;
    }

    @Override
    protected Class<ActivityFundListPutongItemBinding> getBindingClass() {
        return ActivityFundListPutongItemBinding.class;
    }
}
