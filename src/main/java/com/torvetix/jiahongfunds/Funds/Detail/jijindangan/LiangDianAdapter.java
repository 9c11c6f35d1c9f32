/*
 * Connects highlight entries to the FragmentJiankuangLiangdianItemBinding row layout and
 * LiangDianViewHolder by returning their classes to the shared adapter base. The fragment fills it
 * with the sorted list.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.FragmentJiankuangLiangdianItemBinding;

public class LiangDianAdapter extends
        BaseRecyclerViewAdapter<EResponseItemDto, FragmentJiankuangLiangdianItemBinding, LiangDianViewHolder> {

    @Override
    protected Class<LiangDianViewHolder> getViewHolderClass() {
        return LiangDianViewHolder.class;
    }

    @Override
    protected Class<FragmentJiankuangLiangdianItemBinding> getBindingClass() {
        return FragmentJiankuangLiangdianItemBinding.class;
    }
}
