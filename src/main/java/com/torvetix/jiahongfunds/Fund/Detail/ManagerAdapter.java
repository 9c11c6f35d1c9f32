/*
 * Binds ManagerResponseItemDto rows to list items by naming the view holder class and the
 * generated binding class that the base adapter creates for each row.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.ManagerResponseItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityFundDetailNewManagerItemBinding;

public class ManagerAdapter extends BaseRecyclerViewAdapter<ManagerResponseItemDto, ActivityFundDetailNewManagerItemBinding, ManagerViewHolder> {

    @Override
    protected Class<ManagerViewHolder> getViewHolderClass() {
        return ManagerViewHolder.class;
    }

    @Override
    protected Class<ActivityFundDetailNewManagerItemBinding> getBindingClass() {
        return ActivityFundDetailNewManagerItemBinding.class;
    }
}
