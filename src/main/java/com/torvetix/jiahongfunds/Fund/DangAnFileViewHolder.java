package com.torvetix.jiahongfunds.Fund;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.databinding.DanganGonggaoItemBinding;

/**
 * Shows one file row with the file name and the date text exactly as the server sends them.
 */
public class DangAnFileViewHolder extends BaseRecyclerViewHolder<FundFileResponseItemDto, DanganGonggaoItemBinding> {

    public DangAnFileViewHolder(@NonNull DanganGonggaoItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NonNull BaseRecyclerViewAdapter<FundFileResponseItemDto, DanganGonggaoItemBinding, ? extends BaseRecyclerViewHolder<FundFileResponseItemDto, DanganGonggaoItemBinding>> adapter,
                     @NonNull BaseRecyclerViewModel<FundFileResponseItemDto> item, @NonNull FundFileResponseItemDto viewModel) {
        // The row shows getName(), the same title the click handler in DanganPiece opens the PDF
        // under.
        binding.content.setText(viewModel.getName());
        binding.date.setText(viewModel.getDate());
    }
}
