/*
 * Gives BaseRecyclerViewAdapter the view-holder and item-binding classes for StockDto rows;
 * everything else is inherited.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.FragmentZuchengStockItemBinding;

public class StockAdapter extends BaseRecyclerViewAdapter<StockDto, FragmentZuchengStockItemBinding, StockViewHolder> {
    @Override
    protected Class<StockViewHolder> getViewHolderClass() {
        return StockViewHolder.class;
    }

    @Override
    protected Class<FragmentZuchengStockItemBinding> getBindingClass() {
        return FragmentZuchengStockItemBinding.class;
    }
}
