/*
 * Binds Data rows to list items by naming the view holder class and the generated item binding
 * class, which the base adapter uses to create each row.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.Data;
import com.torvetix.jiahongfunds.databinding.GainItemLishijingzhiNewBinding;

public class LishijingzhiAdapter extends BaseRecyclerViewAdapter<Data, GainItemLishijingzhiNewBinding, LishijingzhiViewHolder> {

    @Override
    protected Class<LishijingzhiViewHolder> getViewHolderClass() {
        return LishijingzhiViewHolder.class;
    }

    @Override
    protected Class<GainItemLishijingzhiNewBinding> getBindingClass() {
        return GainItemLishijingzhiNewBinding.class;
    }
}
