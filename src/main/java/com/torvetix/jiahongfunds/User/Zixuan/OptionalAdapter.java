/*
 * Renders OptionalViewModel items with OptionalViewHolder; its two overrides hand the holder class
 * and the row binding class to BaseRecyclerViewAdapter, and MyOptionalActivity supplies the items
 * through setItems.
 */
package com.torvetix.jiahongfunds.User.Zixuan;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.MyOptionalItemBinding;

public class OptionalAdapter
        extends BaseRecyclerViewAdapter<OptionalViewModel, MyOptionalItemBinding, OptionalViewHolder> {
    @Override
    protected Class<OptionalViewHolder> getViewHolderClass() {
        return OptionalViewHolder.class;
    }

    @Override
    protected Class<MyOptionalItemBinding> getBindingClass() {
        return MyOptionalItemBinding.class;
    }
}
