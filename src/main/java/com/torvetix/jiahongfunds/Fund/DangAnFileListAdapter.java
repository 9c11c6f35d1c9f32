/*
 * Pairs the file-row binding DanganGonggaoItemBinding with DangAnFileViewHolder by handing both
 * classes to BaseRecyclerViewAdapter. DanganPiece creates it, fills it page by page and handles
 * row clicks.
 */
package com.torvetix.jiahongfunds.Fund;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.databinding.DanganGonggaoItemBinding;

public class DangAnFileListAdapter extends BaseRecyclerViewAdapter<FundFileResponseItemDto, DanganGonggaoItemBinding, DangAnFileViewHolder> {

    @Override
    protected Class<DangAnFileViewHolder> getViewHolderClass() {
        return DangAnFileViewHolder.class;
    }

    @Override
    protected Class<DanganGonggaoItemBinding> getBindingClass() {
        return DanganGonggaoItemBinding.class;
    }
}
