/*
 * Supplies the horizontal row of fund-type filters. The constructor adds six FundType values in a
 * fixed order, turns selection on and selects the first, so a selected item exists before any view
 * binds. getItemPosition maps a type back to its row.
 */
package com.torvetix.jiahongfunds.Home.paihang;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.databinding.PaihangFundTypeItemBinding;

public class PaiHangFundTypeAdapter extends BaseRecyclerViewAdapter<FundType, PaihangFundTypeItemBinding, PaihangFundTypeViewHolder> {


    public PaiHangFundTypeAdapter() {
        add(FundType.All);
        add(FundType.Currency);
        add(FundType.Bonds);
        add(FundType.Balance);
        add(FundType.Stock);
        add(FundType.Other);
        selectable = true;
        setSelected(0);
    }

    @Override
    protected Class<PaihangFundTypeViewHolder> getViewHolderClass() {
        return PaihangFundTypeViewHolder.class;
    }

    @Override
    protected Class<PaihangFundTypeItemBinding> getBindingClass() {
        return PaihangFundTypeItemBinding.class;
    }

    public int getItemPosition(FundType tuijian) {
        for (int i = 0; i < this.viewModelList.size(); i ++) {
            if (tuijian == this.viewModelList.get(i).getData())
                return i;
        }
        // A type that is not in the list falls back to row 0, which is the All entry added first.
        return 0;
    }
}
