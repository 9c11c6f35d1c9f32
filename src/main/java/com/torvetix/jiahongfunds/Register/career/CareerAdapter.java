/*
 * Adapts a list of DictItem entries to the career list by giving the base adapter the view holder
 * and binding classes it uses for each row.
 */
package com.torvetix.jiahongfunds.Register.career;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.databinding.CareerItemBinding;

public class CareerAdapter extends BaseRecyclerViewAdapter<DictItem, CareerItemBinding, CareerViewHolder> {
    @Override
    protected Class<CareerViewHolder> getViewHolderClass() {
        return CareerViewHolder.class;
    }

    @Override
    protected Class<CareerItemBinding> getBindingClass() {
        return CareerItemBinding.class;
    }
}
