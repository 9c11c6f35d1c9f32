/*
 * Fills one row of the city picker's list from a CityResponseDto; the list of rows itself is
 * driven by CityAdapter, which names this class as its holder.
 */
package com.torvetix.jiahongfunds.View.CityPicker;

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
    public void bind(BaseRecyclerViewAdapter<CityResponseDto,CityPickerItemBinding,? extends BaseRecyclerViewHolder<CityResponseDto,CityPickerItemBinding>> adapter,
                     BaseRecyclerViewModel<CityResponseDto> item, CityResponseDto viewModel) {
        // Only the name reaches the screen; the adapter and wrapper arguments are not read here.
        binding.name.setText(viewModel.getName());
    }
}
