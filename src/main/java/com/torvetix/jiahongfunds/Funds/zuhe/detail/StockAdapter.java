/*
 * Gives the base adapter the holder and binding classes it needs to build StockDto rows. All other
 * list behaviour comes from BaseRecyclerViewAdapter.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.FragmentZuheStockItemBinding;

public class StockAdapter extends BaseRecyclerViewAdapter<StockDto, FragmentZuheStockItemBinding, StockViewHolder> {

    @Override
    protected Class<StockViewHolder> getViewHolderClass() {
        return StockViewHolder.class;
    }

    @Override
    protected Class<FragmentZuheStockItemBinding> getBindingClass() {
        return FragmentZuheStockItemBinding.class;
    }
}
