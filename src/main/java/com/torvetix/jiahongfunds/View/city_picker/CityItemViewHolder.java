/*
 * Holder for one row of the area list. bind shows the area's name in the row's name view and
 * ignores the adapter and wrapper arguments, so rows keep no per-position state.
 */
package com.torvetix.jiahongfunds.View.city_picker;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.databinding.CityPickerItemBinding;

public class CityItemViewHolder extends BaseRecyclerViewHolder<CityResponseDto, CityPickerItemBinding> {
    public CityItemViewHolder(CityPickerItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<CityResponseDto, CityPickerItemBinding, ? extends BaseRecyclerViewHolder<CityResponseDto, CityPickerItemBinding>> adapter, BaseRecyclerViewModel<CityResponseDto> item, CityResponseDto viewModel) {
        // Only the name is displayed; binding is the field kept by the base holder.
        binding.name.setText(viewModel.getName());
    }
}
