/*
 * Binds one category chip. It shows the block name and copies the row's selected flag onto both
 * the root view and the name view, so state-dependent styling can mark the chosen category.
 */
package com.torvetix.jiahongfunds.Home.dashuju;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.DashujuFundTypeItemDto;
import com.torvetix.jiahongfunds.databinding.DashujuFundTypeItemBinding;

public class DashujuFundTypeViewHolder extends BaseRecyclerViewHolder<DashujuFundTypeItemDto, DashujuFundTypeItemBinding> {

    public DashujuFundTypeViewHolder(DashujuFundTypeItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<DashujuFundTypeItemDto, DashujuFundTypeItemBinding, ? extends BaseRecyclerViewHolder<DashujuFundTypeItemDto, DashujuFundTypeItemBinding>> adapter, BaseRecyclerViewModel<DashujuFundTypeItemDto> item, DashujuFundTypeItemDto viewModel) {
        // The selected flag comes from the wrapper item, not the DTO. It is set on every bind, in
        // both directions, so a recycled view never keeps a previous row's selection.
        binding.getRoot().setSelected(item.isSelected());
        binding.typeName.setSelected(item.isSelected());
        binding.typeName.setText(viewModel.getBlockName());
    }
}
