/*
 * Fills one menu row from a UserMenuViewModel: its icon, its arrow and its title text.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.UserMenuItemBinding;

public class UserMenuViewHolder extends BaseRecyclerViewHolder<UserMenuViewModel, UserMenuItemBinding> {
    public UserMenuViewHolder(UserMenuItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<UserMenuViewModel, UserMenuItemBinding, ? extends BaseRecyclerViewHolder<UserMenuViewModel, UserMenuItemBinding>> adapter, BaseRecyclerViewModel<UserMenuViewModel> item, UserMenuViewModel viewModel) {
        // -1 marks a missing image. The drawable must be cleared rather than left alone, because a
        // recycled row would otherwise keep the icon it showed before.
        if (viewModel.getIcon() != -1) {
            binding.icon.setImageResource(viewModel.getIcon());
        } else {
            binding.icon.setImageDrawable(null);
        }

        // Same rule for the arrow, which switchAgreement sets to down or right on the agreement
        // row.
        if (viewModel.getArrow() != -1) {
            binding.arrow.setImageResource(viewModel.getArrow());
        } else {
            binding.arrow.setImageDrawable(null);
        }
        binding.title.setText(viewModel.getName());
    }
}
