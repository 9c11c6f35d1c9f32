/*
 * Fills one branch row by writing the item's vcBankname into the name view; bind reads only the
 * item argument.
 */
package com.torvetix.jiahongfunds.Register.BankBranch;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityBankBranchItemBinding;

/**
 * 银行分行选择Activity Item ViewHolder
 */
public class BankBranchItemViewHolder extends BaseRecyclerViewHolder<BankBranchItemDto, ActivityBankBranchItemBinding> {

    public BankBranchItemViewHolder(ActivityBankBranchItemBinding binding) {
        super(binding);
    }


    /**
     * A null vcBankname passed to TextView.setText shows an empty row rather than failing.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<BankBranchItemDto, ActivityBankBranchItemBinding, ? extends BaseRecyclerViewHolder<BankBranchItemDto, ActivityBankBranchItemBinding>> adapter, BaseRecyclerViewModel<BankBranchItemDto> viewModel, BankBranchItemDto item) {
        //设置数据
        binding.name.setText(item.getVcBankname());
    }


}
