/*
 * Fills one dividend detail row from its view model: the label and value text come straight from
 * the model, and the strong flag picks the value's text size.
 */
package com.torvetix.jiahongfunds.Trade.FenHong.Detail;

import android.util.TypedValue;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.FenhongDetailPieceItemBinding;

public class FenHongDetailItemViewHolder extends BaseRecyclerViewHolder<FenHongDetailViewModel, FenhongDetailPieceItemBinding> {
    public FenHongDetailItemViewHolder(FenhongDetailPieceItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FenHongDetailViewModel, FenhongDetailPieceItemBinding, ? extends BaseRecyclerViewHolder<FenHongDetailViewModel, FenhongDetailPieceItemBinding>> adapter, BaseRecyclerViewModel<FenHongDetailViewModel> item, FenHongDetailViewModel viewModel) {
        binding.value.setText(viewModel.getValue());
        binding.name.setText(viewModel.getName());
        // Both branches set a size because RecyclerView reuses holders; if only the strong case
        // set one, a reused row that was once strong would keep the 20dp value size.
        if (viewModel.isStrong()) {
            binding.value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
        }else {
            binding.value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        }
    }
}
