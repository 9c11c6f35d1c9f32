/*
 * Recycler adapter for stock rows of StockDto. It only supplies the view holder and binding
 * classes that the base adapter asks for.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Composition;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.StockItemBinding;

public class StockAdapter extends BaseRecyclerViewAdapter<StockDto, StockItemBinding, StockViewHolder> {
    @Override
    protected Class<StockViewHolder> getViewHolderClass() {
        return StockViewHolder.class;
    }

    @Override
    protected Class<StockItemBinding> getBindingClass() {
        return StockItemBinding.class;
    }
}
