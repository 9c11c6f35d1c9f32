/*
 * Binds one tab cell, switching between a large icon alone and a small icon with a label, based on
 * the tab's flag and its selection state.
 */
package com.torvetix.jiahongfunds;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvetix.jiahongfunds.databinding.HomeTabItemBinding;

public class MainPieceTabViewHolder extends BaseRecyclerViewHolder<MainPieceTab, HomeTabItemBinding> {
    public MainPieceTabViewHolder(HomeTabItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<MainPieceTab, HomeTabItemBinding, ? extends BaseRecyclerViewHolder<MainPieceTab, HomeTabItemBinding>> adapter, BaseRecyclerViewModel<MainPieceTab> item, MainPieceTab viewModel) {
        // Selected state on the root, and below on the icon and label, lets state-based drawables
        // such as the icon selectors follow selection.
        binding.getRoot().setSelected(item.isSelected());
        // The large icon shows only when the tab has the big-icon flag and is selected; an
        // unselected big-icon tab falls back to the small icon and name like every other tab.
        if (item.getData().isBigIcon() && item.isSelected()) {
            binding.bigIcon.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.GONE);
            binding.name.setVisibility(View.GONE);
            binding.bigIcon.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), viewModel.getIcon()));
        } else {
            binding.bigIcon.setVisibility(View.GONE);
            binding.icon.setVisibility(View.VISIBLE);
            binding.name.setVisibility(View.VISIBLE);
            binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), viewModel.getIcon()));
            binding.icon.setSelected(item.isSelected());
            binding.name.setText(viewModel.getName());
            binding.name.setSelected(item.isSelected());
        }
    }
}
