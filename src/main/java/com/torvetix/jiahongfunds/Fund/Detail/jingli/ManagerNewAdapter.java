/*
 * Supplies the generic base adapter with ManagerNewViewHolder and ActivityManagerItemNewBinding as
 * class objects, so the current-manager list binds each ManagerResponseItemDto through that
 * holder.
 */
package com.torvetix.jiahongfunds.Fund.Detail.jingli;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.ManagerResponseItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityManagerItemNewBinding;

public class ManagerNewAdapter extends BaseRecyclerViewAdapter<ManagerResponseItemDto, ActivityManagerItemNewBinding,ManagerNewViewHolder> {
    @Override
    protected Class<ManagerNewViewHolder> getViewHolderClass() {
        return ManagerNewViewHolder.class;
    }

    @Override
    protected Class<ActivityManagerItemNewBinding> getBindingClass() {
        return ActivityManagerItemNewBinding.class;
    }
}
