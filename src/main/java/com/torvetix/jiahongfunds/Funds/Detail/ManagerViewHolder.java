/*
 * Wraps the generated manager item binding for one list row; ManagerAdapter names this class as
 * its holder type for each ManagerDto.
 */
package com.torvetix.jiahongfunds.Funds.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.FragmentJiankuangManagerItemBinding;

public class ManagerViewHolder extends BaseRecyclerViewHolder<ManagerDto, FragmentJiankuangManagerItemBinding> {

    public ManagerViewHolder(FragmentJiankuangManagerItemBinding binding) {
        super(binding);
    }

    /**
     * Copies nothing from item or viewModel into the binding, so each row keeps the layout's
     * inflated defaults.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<ManagerDto, FragmentJiankuangManagerItemBinding, ? extends BaseRecyclerViewHolder<ManagerDto, FragmentJiankuangManagerItemBinding>> adapter, BaseRecyclerViewModel<ManagerDto> item, ManagerDto viewModel) {
    }

}
