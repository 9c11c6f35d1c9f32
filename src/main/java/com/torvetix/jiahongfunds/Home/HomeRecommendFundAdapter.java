/*
 * Lists recommended funds using one shared type string for all rows. After the base class binds
 * each row's data, onBindViewHolder also passes recommendFundType to the holder's bind(String),
 * which picks which layout the row shows. setType has to be called before rows bind, and changing
 * it does not refresh rows that are already bound.
 */
package com.torvetix.jiahongfunds.Home;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.HomeRecommendFundItemDto;
import com.torvetix.jiahongfunds.databinding.FragmentRecommendFundItemBinding;

public class HomeRecommendFundAdapter extends BaseRecyclerViewAdapter<HomeRecommendFundItemDto, FragmentRecommendFundItemBinding, HomeRecommendFundViewHolder> {
    @Override
    protected Class<HomeRecommendFundViewHolder> getViewHolderClass() {
        return HomeRecommendFundViewHolder.class;
    }

    @Override
    protected Class<FragmentRecommendFundItemBinding> getBindingClass() {
        return FragmentRecommendFundItemBinding.class;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs first; the type-based layout switch is applied after it.
        super.onBindViewHolder(holder, position);
        if (holder instanceof HomeRecommendFundViewHolder) {
            ((HomeRecommendFundViewHolder) holder).bind(recommendFundType);
        }
    }


    /**
     * Must be set before binding, because bind(String) calls contentEquals on it.
     */
    private String recommendFundType;

    public void setType(String type) {
        recommendFundType = type;
    }
}
