/*
 * Lists fixed investment plans by pairing FixedManagerViewModel rows with FixedManagerlViewHolder
 * and the item binding, and sets the text the base adapter uses when there are no rows.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.FixedManagerItemBinding;

public class FixedManagerAdapter extends BaseRecyclerViewAdapter<FixedManagerViewModel, FixedManagerItemBinding, FixedManagerlViewHolder> {
    public FixedManagerAdapter() {
        // Message for an empty plan list.
        this.emptyViewMessage = "没有记录";
    }

    @Override
    protected Class<FixedManagerlViewHolder> getViewHolderClass() {
        return FixedManagerlViewHolder.class;
    }

    @Override
    protected Class<FixedManagerItemBinding> getBindingClass() {
        return FixedManagerItemBinding.class;
    }


}
