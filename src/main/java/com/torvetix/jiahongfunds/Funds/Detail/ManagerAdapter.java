/*
 * Supplies the manager list with ManagerDto rows, pairing them with ManagerViewHolder and the
 * generated item binding through the base adapter's type arguments.
 */
package com.torvetix.jiahongfunds.Funds.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.FragmentJiankuangManagerItemBinding;

public class ManagerAdapter extends BaseRecyclerViewAdapter<ManagerDto, FragmentJiankuangManagerItemBinding, ManagerViewHolder> {

    /**
     * Seeds four blank ManagerDto rows, so the list shows four rows before any real data arrives.
     */
    public ManagerAdapter() {
        add(new ManagerDto());
        add(new ManagerDto());
        add(new ManagerDto());
        add(new ManagerDto());
    }

    @Override
    protected Class<ManagerViewHolder> getViewHolderClass() {
        return ManagerViewHolder.class;
    }

    @Override
    protected Class<FragmentJiankuangManagerItemBinding> getBindingClass() {
        return FragmentJiankuangManagerItemBinding.class;
    }

}
