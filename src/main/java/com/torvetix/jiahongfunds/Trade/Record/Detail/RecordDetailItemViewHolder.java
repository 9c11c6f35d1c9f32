/*
 * Fills one detail row from a RecordDetailViewModel. A row whose name and value are both empty
 * becomes a divider that shows only the line view. Any other row shows the name and value text
 * with the line hidden.
 */
package com.torvetix.jiahongfunds.Trade.Record.Detail;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.TradeRecordDetailPieceItemBinding;

public class RecordDetailItemViewHolder extends BaseRecyclerViewHolder<RecordDetailViewModel, TradeRecordDetailPieceItemBinding> {
    public RecordDetailItemViewHolder(TradeRecordDetailPieceItemBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<RecordDetailViewModel, TradeRecordDetailPieceItemBinding,
            ? extends BaseRecyclerViewHolder<RecordDetailViewModel, TradeRecordDetailPieceItemBinding>> adapter,
                     BaseRecyclerViewModel<RecordDetailViewModel> item,
                     RecordDetailViewModel data) {
        // TextUtils.isEmpty treats null and "" alike, so a row with both fields null or empty is
        // drawn as a separator, and one non-empty field is enough to show the text pair.
        if (TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getValue())) {
            binding.value.setVisibility(View.GONE);
            binding.name.setVisibility(View.GONE);
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.value.setText(data.getValue());
            binding.name.setText(data.getName());

            // Strong rows get a 20sp value and all others 14sp. Both branches set the size because
            // a reused holder would otherwise keep the size from an earlier row.
            if (data.isStrong()) {
                binding.value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                binding.value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            // Visibility is set in each branch for the same reuse reason: a holder last bound as a
            // divider still has name and value GONE.
            binding.value.setVisibility(View.VISIBLE);
            binding.name.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.GONE);
        }
    }
}
