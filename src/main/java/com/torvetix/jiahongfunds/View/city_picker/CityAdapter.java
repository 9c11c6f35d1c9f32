/*
 * Adapter for the area list in the city picker. It tells the shared base adapter to pair
 * CityResponseDto items with CityPickerItemBinding layouts and CityItemViewHolder holders.
 */
package com.torvetix.jiahongfunds.View.city_picker;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.databinding.CityPickerItemBinding;

public class CityAdapter extends BaseRecyclerViewAdapter<CityResponseDto, CityPickerItemBinding, com.torvetix.jiahongfunds.View.city_picker.CityItemViewHolder> {

    @Override
    protected Class<com.torvetix.jiahongfunds.View.city_picker.CityItemViewHolder> getViewHolderClass() {
        return com.torvetix.jiahongfunds.View.city_picker.CityItemViewHolder.class;
    }

    @Override
    protected Class<CityPickerItemBinding> getBindingClass() {
        return CityPickerItemBinding.class;
    }
}
