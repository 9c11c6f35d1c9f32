/*
 * Draws one home menu row by copying the icon resource id and the label from a HomeMenuViewModel
 * into the row's image and text views.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.HomeMenuItemBinding;

public class HomeMenuViewHolder extends BaseRecyclerViewHolder<HomeMenuViewModel, HomeMenuItemBinding> {

    public HomeMenuViewHolder(HomeMenuItemBinding binding) {
        super(binding);
    }

    /**
     * Only the plain view model is read; the adapter and the wrapper item are ignored, so the row
     * shows no selection state.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<HomeMenuViewModel, HomeMenuItemBinding, ? extends BaseRecyclerViewHolder<HomeMenuViewModel, HomeMenuItemBinding>> adapter, BaseRecyclerViewModel<HomeMenuViewModel> item, HomeMenuViewModel viewModel) {
        binding.icon.setImageResource(viewModel.getIcon());
        binding.name.setText(viewModel.getName());
    }
}
