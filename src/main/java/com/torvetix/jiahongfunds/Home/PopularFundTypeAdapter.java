/*
 * Holds the three fund type tabs shown next to popular funds (currency, bonds and balance), with
 * selection turned on and the first tab preselected.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.databinding.FragmentHomePopularFundTypeItemBinding;

public class PopularFundTypeAdapter extends BaseRecyclerViewAdapter<FundsType, FragmentHomePopularFundTypeItemBinding, PopularFundTypeViewHolder> {

    public PopularFundTypeAdapter() {
        add(FundsType.Currency);
        add(FundsType.Bonds);
        add(FundsType.Balance);
        // Turns on selection and marks position 0, FundsType.Currency, as the initial choice when
        // the adapter is built.
        selectable = true;
        setSelected(0);
    }

    @Override
    protected Class<PopularFundTypeViewHolder> getViewHolderClass() {
        return PopularFundTypeViewHolder.class;
    }

    @Override
    protected Class<FragmentHomePopularFundTypeItemBinding> getBindingClass() {
        return FragmentHomePopularFundTypeItemBinding.class;
    }
}
