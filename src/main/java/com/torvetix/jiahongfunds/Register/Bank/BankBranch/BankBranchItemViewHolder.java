/*
 * Fills one branch row, and of the row's four fields only vcBankname is shown.
 */
package com.torvetix.jiahongfunds.Register.Bank.BankBranch;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityBankBranchItemBinding;

public class BankBranchItemViewHolder extends BaseRecyclerViewHolder<BankBranchItemDto, ActivityBankBranchItemBinding> {

    public BankBranchItemViewHolder(ActivityBankBranchItemBinding binding) {
        // The base class keeps the binding, which bind reaches through the inherited binding
        // field.
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<BankBranchItemDto, ActivityBankBranchItemBinding, ? extends BaseRecyclerViewHolder<BankBranchItemDto, ActivityBankBranchItemBinding>> adapter, BaseRecyclerViewModel<BankBranchItemDto> item, BankBranchItemDto viewModel) {
        // The other fields of the item are not displayed, so a row with a null bank name shows no
        // text.
        binding.name.setText(viewModel.getVcBankname());
    }
}
