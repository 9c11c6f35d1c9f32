/*
 * Tells the shared base adapter which holder class and which generated binding class to use for
 * dividend detail rows; these two overrides are all this adapter adds.
 */
package com.torvetix.jiahongfunds.Trade.FenHong.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.FenhongDetailPieceItemBinding;

public class FenHongDetailAdapter extends BaseRecyclerViewAdapter<FenHongDetailViewModel, FenhongDetailPieceItemBinding, FenHongDetailItemViewHolder> {

    @Override
    protected Class<FenHongDetailItemViewHolder> getViewHolderClass() {
        return FenHongDetailItemViewHolder.class;
    }

    @Override
    protected Class<FenhongDetailPieceItemBinding> getBindingClass() {
        return FenhongDetailPieceItemBinding.class;
    }
}
