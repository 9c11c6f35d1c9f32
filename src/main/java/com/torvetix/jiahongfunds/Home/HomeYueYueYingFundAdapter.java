/*
 * Lists fund rows for a home-page section, with all binding done in HomeYueYueYingFundViewHolder.
 * The adapter only supplies the holder and binding classes to the base adapter.
 */
package com.torvetix.jiahongfunds.Home;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.HomeYueYueYingItemDto;
import com.torvetix.jiahongfunds.databinding.FragmentHomeYueyueyingFundItemBinding;

public class HomeYueYueYingFundAdapter extends BaseRecyclerViewAdapter<HomeYueYueYingItemDto, FragmentHomeYueyueyingFundItemBinding, HomeYueYueYingFundViewHolder> {

    @Override
    protected Class<HomeYueYueYingFundViewHolder> getViewHolderClass() {
        return HomeYueYueYingFundViewHolder.class;
    }

    @Override
    protected Class<FragmentHomeYueyueyingFundItemBinding> getBindingClass() {
        return FragmentHomeYueyueyingFundItemBinding.class;
    }

    /**
     * Adds no behaviour beyond the base bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
