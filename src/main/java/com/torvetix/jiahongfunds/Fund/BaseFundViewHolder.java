package com.torvetix.jiahongfunds.Fund;

import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;

// Base class for fund list view holders using view binding
public abstract class BaseFundViewHolder<VB extends ViewBinding>
        extends BaseRecyclerViewHolder<FundResponseItemDto, VB> {
    /**
     * Subclasses pass their binding here; the item type is fixed to FundResponseItemDto.
     */
    public BaseFundViewHolder(VB binding) {
        super(binding);
    }
}
