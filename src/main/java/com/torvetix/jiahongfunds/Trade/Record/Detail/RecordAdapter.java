/*
 * Adapter for the trade record detail list that pairs RecordDetailViewModel items with the
 * TradeRecordDetailPieceItemBinding row layout and RecordDetailItemViewHolder. Its two overrides
 * give the base adapter the holder and binding class tokens.
 */
package com.torvetix.jiahongfunds.Trade.Record.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.TradeRecordDetailPieceItemBinding;

public class RecordAdapter extends BaseRecyclerViewAdapter<RecordDetailViewModel,
        TradeRecordDetailPieceItemBinding, RecordDetailItemViewHolder> {

    @Override
    protected Class<RecordDetailItemViewHolder> getViewHolderClass() {
        return RecordDetailItemViewHolder.class;
    }

    @Override
    protected Class<TradeRecordDetailPieceItemBinding> getBindingClass() {
        return TradeRecordDetailPieceItemBinding.class;
    }
}
