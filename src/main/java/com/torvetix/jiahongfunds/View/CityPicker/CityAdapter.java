/*
 * Tells the generic adapter which view-holder and binding classes to use for rows of
 * CityResponseDto, so each city-picker row is a CityItemViewHolder over a CityPickerItemBinding;
 * everything else is inherited.
 */
package com.torvetix.jiahongfunds.View.CityPicker;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.databinding.CityPickerItemBinding;

public class CityAdapter extends BaseRecyclerViewAdapter<CityResponseDto,CityPickerItemBinding,CityItemViewHolder> {
    @Override
    protected Class<CityItemViewHolder> getViewHolderClass() {
        return CityItemViewHolder.class;
    }

    @Override
    protected Class<CityPickerItemBinding> getBindingClass() {
        return CityPickerItemBinding.class;
    }
}
