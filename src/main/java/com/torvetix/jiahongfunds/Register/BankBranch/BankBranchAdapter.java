/*
 * Binds BankBranchItemDto rows through BankBranchItemViewHolder and ActivityBankBranchItemBinding,
 * both of which the base adapter gets from the two overrides.
 */
package com.torvetix.jiahongfunds.Register.BankBranch;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityBankBranchItemBinding;

/**
 * 银行分行选择Adapter
 */
public class BankBranchAdapter extends BaseRecyclerViewAdapter<BankBranchItemDto,
        ActivityBankBranchItemBinding, BankBranchItemViewHolder> {

    public BankBranchAdapter() {
        // Turns on the empty state with a message but no image, for searches that return nothing.
        showEmpty = true;
        showEmptyImage = false;
        showEmptyMessage = true;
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
