/*
 * Supplies the bank branch search list with its row binding and view holder classes, which the
 * base adapter uses to build rows. It also turns on a text-only empty view for when no branches
 * are loaded.
 */
package com.torvetix.jiahongfunds.Register.BankCard.BankCardBranch;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.BankBranchItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityBankBranchItemBinding;

public class BankCardBranchAdapter extends BaseRecyclerViewAdapter<BankBranchItemDto, ActivityBankBranchItemBinding, BankCardBranchItemViewHolder> {

    public BankCardBranchAdapter() {
        showEmpty = true;
        showEmptyImage = false;
        showEmptyMessage = true;
        emptyViewMessage = "没有数据";
    }

    @Override
    protected Class<BankCardBranchItemViewHolder> getViewHolderClass() {
        return BankCardBranchItemViewHolder.class;
    }

    @Override
    protected Class<ActivityBankBranchItemBinding> getBindingClass() {
        return ActivityBankBranchItemBinding.class;
    }
}
