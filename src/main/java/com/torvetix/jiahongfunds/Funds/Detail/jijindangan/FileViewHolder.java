/*
 * Binds one fund file item into its row, showing the file name and a date-only form of its
 * timestamp. FileAdapter creates this holder through the class it returns, and JianKuangFragment
 * handles the taps.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan;

import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.databinding.FragmentJiankuangFileItemBinding;

public class FileViewHolder extends BaseRecyclerViewHolder<FundFileResponseItemDto, FragmentJiankuangFileItemBinding> {
    public FileViewHolder(FragmentJiankuangFileItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundFileResponseItemDto, FragmentJiankuangFileItemBinding, ? extends BaseRecyclerViewHolder<FundFileResponseItemDto, FragmentJiankuangFileItemBinding>> adapter, BaseRecyclerViewModel<FundFileResponseItemDto> item, FundFileResponseItemDto viewModel) {
        binding.name.setText(viewModel.getName());
        // The stored date is expected in "yyyy-MM-dd HH:mm:ss" form, and the call is given
        // "yyyy-MM-dd" as the target pattern, so the row shows only the day, for example
        // 2021-03-05 for a full timestamp on that day.
        binding.date.setText(DateFormatUtils.transFormat(viewModel.getDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
    }
}
