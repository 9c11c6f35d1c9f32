/*
 * Connects fund file items to the FragmentJiankuangFileItemBinding row layout and FileViewHolder
 * by returning their classes to the shared adapter base, which builds the rows. The fragment
 * supplies the items and the click listener.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan;

import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.FragmentJiankuangFileItemBinding;

public class FileAdapter extends
        BaseRecyclerViewAdapter<FundFileResponseItemDto, FragmentJiankuangFileItemBinding, FileViewHolder> {
    @Override
    protected Class<FileViewHolder> getViewHolderClass() {
        return FileViewHolder.class;
    }

    @Override
    protected Class<FragmentJiankuangFileItemBinding> getBindingClass() {
        return FragmentJiankuangFileItemBinding.class;
    }


}
