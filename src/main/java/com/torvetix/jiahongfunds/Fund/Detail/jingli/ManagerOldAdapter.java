/*
 * Supplies the generic base adapter with ManagerOldViewHolder and
 * ActivityManagerItemPreviousBinding as class objects, so the all-managers list binds each
 * ManagerResponseItemDto through that holder.
 */
package com.torvetix.jiahongfunds.Fund.Detail.jingli;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.ManagerResponseItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityManagerItemPreviousBinding;

public class ManagerOldAdapter extends BaseRecyclerViewAdapter<ManagerResponseItemDto, ActivityManagerItemPreviousBinding, ManagerOldViewHolder> {
    @Override
    protected Class<ManagerOldViewHolder> getViewHolderClass() {
        return ManagerOldViewHolder.class;
    }

    @Override
    protected Class<ActivityManagerItemPreviousBinding> getBindingClass() {
        return ActivityManagerItemPreviousBinding.class;
    }
}
