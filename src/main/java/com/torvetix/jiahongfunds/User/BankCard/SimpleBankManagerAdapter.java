/*
 * Supplies the shared recycler adapter with the view holder and binding classes for bank-card
 * rows, so all row drawing is left to SimpleBankManagerViewHolder.
 */
package com.torvetix.jiahongfunds.User.BankCard;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.SimpleBankCardResponseItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityFundTradeBankItemBinding;

public class SimpleBankManagerAdapter extends BaseRecyclerViewAdapter<SimpleBankCardResponseItemDto, ActivityFundTradeBankItemBinding, SimpleBankManagerViewHolder> {


    /**
     * The holder named here takes an ActivityFundTradeBankItemBinding in its constructor, matching
     * the class returned by getBindingClass.
     */
    @Override
    protected Class<SimpleBankManagerViewHolder> getViewHolderClass() {
        return SimpleBankManagerViewHolder.class;
    }

    @Override
    protected Class<ActivityFundTradeBankItemBinding> getBindingClass() {
        return ActivityFundTradeBankItemBinding.class;
    }
}
