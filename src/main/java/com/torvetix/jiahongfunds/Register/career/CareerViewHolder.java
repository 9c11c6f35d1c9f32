/*
 * Renders one career row: it shows the item's label, and shows the arrow only for an entry whose
 * isDefault is "Y". That is the entry ChooseCareerPiece answers by asking for a company and
 * position.
 */
package com.torvetix.jiahongfunds.Register.career;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.databinding.CareerItemBinding;

public class CareerViewHolder extends BaseRecyclerViewHolder<DictItem, CareerItemBinding> {
    public CareerViewHolder(CareerItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<DictItem, CareerItemBinding, ? extends BaseRecyclerViewHolder<DictItem, CareerItemBinding>> adapter, BaseRecyclerViewModel<DictItem> item, DictItem viewModel) {
        binding.name.setText(item.getData().getLabel());
        // contentEquals is case-sensitive, so "y" or a null flag hides the arrow. The else branch
        // resets visibility on rows that RecyclerView reuses.
        if(item.getData().getIsDefault()!=null&&item.getData().getIsDefault().contentEquals("Y")){
            binding.arrow.setVisibility(View.VISIBLE);
        }else{
            binding.arrow.setVisibility(View.GONE);
        }
    }
}
