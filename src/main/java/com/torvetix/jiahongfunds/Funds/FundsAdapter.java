/*
 * Pairs BaseFundsAdapter with the FundItemBinding row layout and FundsViewHolder; the constructor
 * also sets the inherited emptyViewMessage field.
 */
package com.torvetix.jiahongfunds.Funds;

import com.torvetix.jiahongfunds.databinding.FundItemBinding;

public class FundsAdapter extends BaseFundsAdapter<FundItemBinding, FundsViewHolder> {

    public FundsAdapter() {
        super();
        emptyViewMessage = "没有数据";
    }

    @Override
    protected Class<FundsViewHolder> getViewHolderClass() {
        return FundsViewHolder.class;
    }

    @Override
    protected Class<FundItemBinding> getBindingClass() {
        return FundItemBinding.class;
    }
}
