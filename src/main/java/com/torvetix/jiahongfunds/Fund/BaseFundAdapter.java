package com.torvetix.jiahongfunds.Fund;

import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;

// Base class for fund list adapters using view binding
public abstract class BaseFundAdapter
        <VB extends ViewBinding,
         VH extends BaseFundViewHolder<VB>>
        extends BaseRecyclerViewAdapter<FundResponseItemDto, VB, VH> {
}
