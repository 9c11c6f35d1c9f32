/*
 * Supplies the generic base adapter with GainViewHolder and GainItemBinding as class objects, so
 * the base class can create and bind one gain row per IncreaseResponseItemDto item.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Market;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.IncreaseResponseItemDto;
import com.torvetix.jiahongfunds.databinding.GainItemBinding;

public class GainAdapter extends BaseRecyclerViewAdapter<IncreaseResponseItemDto, GainItemBinding, GainViewHolder> {
    @Override
    protected Class<GainViewHolder> getViewHolderClass() {
        return GainViewHolder.class;
    }

    @Override
    protected Class<GainItemBinding> getBindingClass() {
        return GainItemBinding.class;
    }
}
