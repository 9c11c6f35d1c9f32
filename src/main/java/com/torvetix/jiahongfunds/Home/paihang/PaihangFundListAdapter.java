/*
 * Adapter for the ranked fund list. It keeps its base class's fund-list behavior, supplies this
 * screen's row binding and holder classes, and sets the message shown when there are no rows.
 */
package com.torvetix.jiahongfunds.Home.paihang;

import com.torvetix.jiahongfunds.Fund.BaseFundAdapter;
import com.torvetix.jiahongfunds.databinding.PaihangFundItemBinding;

public class PaihangFundListAdapter extends BaseFundAdapter<PaihangFundItemBinding, PaihangFundListViewHolder> {
    public PaihangFundListAdapter() {
        super();
        this.emptyViewMessage = "没有数据";
    }

    @Override
    protected Class<PaihangFundListViewHolder> getViewHolderClass() {
        return PaihangFundListViewHolder.class;
    }

    @Override
    protected Class<PaihangFundItemBinding> getBindingClass() {
        return PaihangFundItemBinding.class;
    }
}
