/*
 * Connects portfolio rows to their view holder and item layout binding by handing the base adapter
 * those two classes; item storage, setItems and click callbacks come from BaseRecyclerViewAdapter.
 */
package com.torvetix.jiahongfunds.Funds.zuhe;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityZuheFundListItemBinding;

public class ZuheFundsListAdapter extends BaseRecyclerViewAdapter<ZuheFundsResponseItemDto,
        ActivityZuheFundListItemBinding, ZuheFundsListViewHolder> {

    @Override
    protected Class<ZuheFundsListViewHolder> getViewHolderClass() {
        return ZuheFundsListViewHolder.class;
    }

    @Override
    protected Class<ActivityZuheFundListItemBinding> getBindingClass() {
        return ActivityZuheFundListItemBinding.class;
    }

}
