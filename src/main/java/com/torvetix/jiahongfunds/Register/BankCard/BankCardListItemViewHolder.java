/*
 * Binds one bank list row, which is either a letter header or a bank, by switching between two
 * layouts in the same row binding.
 */
package com.torvetix.jiahongfunds.Register.BankCard;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.RegisterBankItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityBankListItemBinding;

public class BankCardListItemViewHolder extends BaseRecyclerViewHolder<RegisterBankItemDto, ActivityBankListItemBinding> {

    public BankCardListItemViewHolder(ActivityBankListItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<RegisterBankItemDto, ActivityBankListItemBinding, ? extends BaseRecyclerViewHolder<RegisterBankItemDto, ActivityBankListItemBinding>> adapter,
                     BaseRecyclerViewModel<RegisterBankItemDto> item, RegisterBankItemDto viewModel) {
        // Both layouts are set on every bind because a recycled row may have shown the other kind;
        // a header shows its name, a bank shows its label.
        if (viewModel.isLetter()) {
            binding.letterName.setText(viewModel.getName());
            binding.letterLayout.setVisibility(View.VISIBLE);
            binding.bankLayout.setVisibility(View.GONE);
        } else {
            binding.bankName.setText(viewModel.getLabel());
            binding.letterLayout.setVisibility(View.GONE);
            binding.bankLayout.setVisibility(View.VISIBLE);
        }
    }
}
