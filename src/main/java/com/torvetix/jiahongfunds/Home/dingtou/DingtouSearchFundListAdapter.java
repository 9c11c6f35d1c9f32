/*
 * Binds JisuanqiFundItemDto search results to DingtouFundItemBinding rows through
 * DingtouSearchFundListViewHolder, which the base adapter learns of from the two Class getters,
 * and gives emptyViewMessage its text.
 */
package com.torvetix.jiahongfunds.Home.dingtou;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.JisuanqiFundItemDto;
import com.torvetix.jiahongfunds.databinding.DingtouFundItemBinding;

public class DingtouSearchFundListAdapter extends BaseRecyclerViewAdapter<JisuanqiFundItemDto, DingtouFundItemBinding,  DingtouSearchFundListViewHolder> {
    public DingtouSearchFundListAdapter() {
        emptyViewMessage = "没有数据";
    }

    @Override
    protected Class<DingtouSearchFundListViewHolder> getViewHolderClass() {
        return DingtouSearchFundListViewHolder.class;
    }

    @Override
    protected Class<DingtouFundItemBinding> getBindingClass() {
        return DingtouFundItemBinding.class;
    }

    /**
     * Defers entirely to the base binding; nothing extra happens per position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
