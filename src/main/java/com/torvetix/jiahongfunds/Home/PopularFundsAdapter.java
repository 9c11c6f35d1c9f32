/*
 * Adapter for popular fund rows that only names the binding and view holder classes; data handling
 * comes from BaseFundsAdapter.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.Funds.BaseFundsAdapter;
import com.torvetix.jiahongfunds.databinding.PopularFundItemBinding;

public class PopularFundsAdapter extends BaseFundsAdapter<PopularFundItemBinding, PopularFundsViewHolder> {

    @Override
    protected Class<PopularFundsViewHolder> getViewHolderClass() {
        return PopularFundsViewHolder.class;
    }

    @Override
    protected Class<PopularFundItemBinding> getBindingClass() {
        return PopularFundItemBinding.class;
    }
}
