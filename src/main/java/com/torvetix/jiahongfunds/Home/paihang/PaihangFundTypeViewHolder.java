/*
 * Binds one fund-type chip. It sets the selected state of the root and the label from the item, so
 * their selected styling follows the adapter's selection, and shows the type's name.
 */
package com.torvetix.jiahongfunds.Home.paihang;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.databinding.PaihangFundTypeItemBinding;

public class PaihangFundTypeViewHolder extends BaseRecyclerViewHolder<FundType, PaihangFundTypeItemBinding> {
    public PaihangFundTypeViewHolder(PaihangFundTypeItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundType, PaihangFundTypeItemBinding, ? extends BaseRecyclerViewHolder<FundType, PaihangFundTypeItemBinding>> adapter, BaseRecyclerViewModel<FundType> item, FundType data) {
        // Both views get the flag, and it is also reset to false, so a recycled chip never keeps a
        // stale highlight.
        this.binding.getRoot().setSelected(item.isSelected());
        this.binding.typeName.setSelected(item.isSelected());
        this.binding.typeName.setText(data.getName());
    }
}
