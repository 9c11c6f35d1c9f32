/*
 * Renders one bank branch row by writing the item's bank name into the row's name field.
 */
package com.torvetix.jiahongfunds.Register.BankCard.BankCardBranch;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.BankBranchItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityBankBranchItemBinding;

public class BankCardBranchItemViewHolder extends BaseRecyclerViewHolder<BankBranchItemDto, ActivityBankBranchItemBinding> {

    public BankCardBranchItemViewHolder(ActivityBankBranchItemBinding binding) {
        super(binding);
    }

    /**
     * The third argument is the row's data object, despite its name; the adapter and the wrapper
     * item are not used here.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<BankBranchItemDto, ActivityBankBranchItemBinding, ? extends BaseRecyclerViewHolder<BankBranchItemDto, ActivityBankBranchItemBinding>> adapter,
                     BaseRecyclerViewModel<BankBranchItemDto> item, BankBranchItemDto viewModel) {
        binding.name.setText(viewModel.getVcBankname());
    }
}
