/*
 * Supplies the view holder and binding classes for the bank-account rows of the redemption screen;
 * RedemptionPiece gives it the items and the click listener.
 */
package com.torvetix.jiahongfunds.User.Assets.Redemption;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.BankShareResponseItem;
import com.torvetix.jiahongfunds.databinding.ActivityFundTradeBankItemBinding;

public class SimpleBankManagerAdapter extends BaseRecyclerViewAdapter<BankShareResponseItem, ActivityFundTradeBankItemBinding, SimpleBankManagerViewHolder> {
    @Override
    protected Class<SimpleBankManagerViewHolder> getViewHolderClass() {
        return SimpleBankManagerViewHolder.class;
    }

    @Override
    protected Class<ActivityFundTradeBankItemBinding> getBindingClass() {
        return ActivityFundTradeBankItemBinding.class;
    }
}
