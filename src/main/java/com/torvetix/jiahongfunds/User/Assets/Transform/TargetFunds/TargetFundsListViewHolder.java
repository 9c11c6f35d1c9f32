/*
 * Fills one row of the fund picker list with a fund's name and code. The adapter supplies the
 * binding, and bind copies the two text fields from the row's data without using the adapter or
 * wrapper arguments.
 */
package com.torvetix.jiahongfunds.User.Assets.Transform.TargetFunds;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.TargetFundsResponseDto;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListItemBinding;

public class TargetFundsListViewHolder extends BaseRecyclerViewHolder<TargetFundsResponseDto, ActivityTargetFundListItemBinding> {

    public TargetFundsListViewHolder(ActivityTargetFundListItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<TargetFundsResponseDto, ActivityTargetFundListItemBinding, ? extends BaseRecyclerViewHolder<TargetFundsResponseDto, ActivityTargetFundListItemBinding>> adapter, BaseRecyclerViewModel<TargetFundsResponseDto> item, TargetFundsResponseDto viewModel) {
        // The text is shown exactly as the server returned it, with no masking or formatting.
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
    }
}
