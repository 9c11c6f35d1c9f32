/*
 * Adapter for the bank list, whose items mix letter header rows and bank rows of a single type. It
 * names the row binding and view holder classes that the base adapter builds rows from, and
 * enables a text-only empty view.
 */
package com.torvetix.jiahongfunds.Register.BankCard;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.RegisterBankItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityBankListItemBinding;

public class BankCardListAdapter extends BaseRecyclerViewAdapter<RegisterBankItemDto, ActivityBankListItemBinding, BankCardListItemViewHolder> {

    public BankCardListAdapter() {
        showEmpty = true;
        showEmptyImage = false;
        showEmptyMessage = true;
        emptyViewMessage = "没有数据";
    }

    @Override
    protected Class<BankCardListItemViewHolder> getViewHolderClass() {
        return BankCardListItemViewHolder.class;
    }

    @Override
    protected Class<ActivityBankListItemBinding> getBindingClass() {
        return ActivityBankListItemBinding.class;
    }
}
