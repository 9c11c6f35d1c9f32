/*
 * Offers a fixed, selectable row of six fund-type filters, with All selected at the start.
 */
package com.torvetix.jiahongfunds.Funds;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.databinding.PopularFundTypeItemBinding;

public class PopularFundTypeAdapter extends BaseRecyclerViewAdapter<FundsType, PopularFundTypeItemBinding, PopularFundTypeViewHolder> {
    public PopularFundTypeAdapter() {
        add(FundsType.All);
        add(FundsType.Currency);
        add(FundsType.Bonds);
        add(FundsType.Balance);
        add(FundsType.Stock);
        add(FundsType.Other);

        // setSelected(0) relies on All having been added first, which makes index 0 the initial
        // selection. selectable is switched on before it.
        selectable = true;
        setSelected(0);
    }
    @Override
    protected Class<PopularFundTypeViewHolder> getViewHolderClass() {
        return PopularFundTypeViewHolder.class;
    }

    @Override
    protected Class<PopularFundTypeItemBinding> getBindingClass() {
        return PopularFundTypeItemBinding.class;
    }
}
