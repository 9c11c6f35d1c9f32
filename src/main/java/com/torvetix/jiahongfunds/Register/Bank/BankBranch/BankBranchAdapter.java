/*
 * Binds BankBranchItemDto rows for the branch list; the base adapter creates rows and holders from
 * the two class tokens returned here, and the constructor turns on a text-only empty state.
 */
package com.torvetix.jiahongfunds.Register.Bank.BankBranch;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityBankBranchItemBinding;

public class BankBranchAdapter extends BaseRecyclerViewAdapter<BankBranchItemDto, ActivityBankBranchItemBinding, BankBranchItemViewHolder> {
    public BankBranchAdapter() {
        // An empty item list, as set on blank searches or empty replies, shows the message without
        // an image.
        showEmpty = true;
        showEmptyImage = false;
        showEmptyMessage = true;
        emptyViewMessage = "没有数据";
    }

    @Override
    protected Class<BankBranchItemViewHolder> getViewHolderClass() {
        return BankBranchItemViewHolder.class;
    }

    @Override
    protected Class<ActivityBankBranchItemBinding> getBindingClass() {
        return ActivityBankBranchItemBinding.class;
    }
}
