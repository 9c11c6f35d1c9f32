/*
 * Adapter for the bank card management list; it gives the base adapter BankManagerViewHolder and
 * the item binding class, while creating, binding and click dispatch of rows stay in
 * BaseRecyclerViewAdapter.
 */
package com.torvetix.jiahongfunds.User.BankCard;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.BankCardResponseItemDto;
import com.torvetix.jiahongfunds.databinding.BankManagerItemBinding;

public class BankManagerAdapter extends BaseRecyclerViewAdapter<BankCardResponseItemDto, BankManagerItemBinding, BankManagerViewHolder> {
    @Override
    protected Class<BankManagerViewHolder> getViewHolderClass() {
        return BankManagerViewHolder.class;
    }

    @Override
    protected Class<BankManagerItemBinding> getBindingClass() {
        return BankManagerItemBinding.class;
    }
}
