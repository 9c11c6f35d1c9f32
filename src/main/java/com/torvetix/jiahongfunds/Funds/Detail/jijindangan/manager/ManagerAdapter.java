/*
 * Gives BaseRecyclerViewAdapter the view-holder and item-binding classes used to show
 * ManagerResponseItem rows; every other list behaviour is inherited.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan.manager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityManagerItemBinding;

public class ManagerAdapter extends BaseRecyclerViewAdapter<ManagerResponseItem,ActivityManagerItemBinding,ManagerViewHolder> {

    @Override
    protected Class<ManagerViewHolder> getViewHolderClass() {
        return ManagerViewHolder.class;
    }

    @Override
    protected Class<ActivityManagerItemBinding> getBindingClass() {
        return ActivityManagerItemBinding.class;
    }
}
