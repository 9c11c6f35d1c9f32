/*
 * Shows ZhangfuResponseItemDto rows in a list by naming, to BaseRecyclerViewAdapter, the
 * view-holder class and the generated item binding class it works with; the binding and display
 * logic sit in ZhangfuViewHolder.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.FragmentBaojiaZhangfuItemBinding;

public class ZhangfuAdapter extends BaseRecyclerViewAdapter<ZhangfuResponseItemDto,
        FragmentBaojiaZhangfuItemBinding,
        ZhangfuViewHolder> {

    @Override
    protected Class<ZhangfuViewHolder> getViewHolderClass() {
        return ZhangfuViewHolder.class;
    }

    @Override
    protected Class<FragmentBaojiaZhangfuItemBinding> getBindingClass() {
        return FragmentBaojiaZhangfuItemBinding.class;
    }
}
