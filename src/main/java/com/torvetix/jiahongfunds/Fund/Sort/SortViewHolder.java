/*
 * Renders one sort option: its name text plus an arrow icon and a selected flag that follow the
 * option's Order. NONE shows the neutral triangle with the name unselected, while ASC and DESC
 * show their own arrows with the name selected, so the tapped column stands out. Because every
 * rebind sets both the icon and the selected state, a recycled row does not carry over the look of
 * the option it showed before.
 */
package com.torvetix.jiahongfunds.Fund.Sort;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.FragmentFundPaixuItemBinding;

public class SortViewHolder extends BaseRecyclerViewHolder<SortViewModel, FragmentFundPaixuItemBinding> {

    public SortViewHolder(FragmentFundPaixuItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<SortViewModel, FragmentFundPaixuItemBinding, ? extends BaseRecyclerViewHolder<SortViewModel, FragmentFundPaixuItemBinding>> adapter, BaseRecyclerViewModel<SortViewModel> baseRecyclerViewModel, SortViewModel model) {
        binding.name.setText(model.getName());
        switch (model.getOrder()) {
            case NONE:
                binding.icon.setImageResource(R.mipmap.ic_triangle_normal);
                binding.name.setSelected(false);
                break;
            case ASC:
                binding.icon.setImageResource(R.mipmap.ic_triangle_asc);
                binding.name.setSelected(true);
                break;
            case DESC:
                binding.icon.setImageResource(R.mipmap.ic_triangle_des);
                binding.name.setSelected(true);
                break;
            // An order outside the three cases leaves the icon and the selected state as they
            // were.
            default:
                break;
        }
    }
}
