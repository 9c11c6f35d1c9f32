/*
 * Shows one fund-type filter's name and mirrors the adapter's selection onto the row.
 */
package com.torvetix.jiahongfunds.Funds;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.databinding.PopularFundTypeItemBinding;

public class PopularFundTypeViewHolder extends BaseRecyclerViewHolder<FundsType, PopularFundTypeItemBinding> {

    public PopularFundTypeViewHolder(PopularFundTypeItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundsType, PopularFundTypeItemBinding, ? extends BaseRecyclerViewHolder<FundsType, PopularFundTypeItemBinding>> adapter, BaseRecyclerViewModel<FundsType> item, FundsType viewModel) {
        // The selected state goes on both the root and the label, so each view's state-dependent
        // styling follows the selection. It is set on every bind, so a recycled row drops any
        // stale selection.
        binding.getRoot().setSelected(item.isSelected());
        binding.typeName.setSelected(item.isSelected());
        binding.typeName.setText(viewModel.getName());
    }
}
