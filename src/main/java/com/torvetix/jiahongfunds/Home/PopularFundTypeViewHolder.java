/*
 * Binds a FundsType tab, showing its name and copying the wrapper's selected flag onto the row.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.databinding.FragmentHomePopularFundTypeItemBinding;

public class PopularFundTypeViewHolder extends BaseRecyclerViewHolder<FundsType, FragmentHomePopularFundTypeItemBinding> {

    public PopularFundTypeViewHolder(FragmentHomePopularFundTypeItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundsType, FragmentHomePopularFundTypeItemBinding, ? extends BaseRecyclerViewHolder<FundsType, FragmentHomePopularFundTypeItemBinding>> adapter, BaseRecyclerViewModel<FundsType> item, FundsType viewModel) {
        // Both the root and the label take the selected state, so state-based drawables or colors
        // on either view can reflect it; the flag comes from the wrapper item, not from the
        // FundsType.
        binding.getRoot().setSelected(item.isSelected());
        binding.typeName.setSelected(item.isSelected());
        binding.typeName.setText(viewModel.getName());
    }
}
