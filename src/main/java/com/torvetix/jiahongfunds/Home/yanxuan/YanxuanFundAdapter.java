/*
 * Lets BaseRecyclerViewAdapter build rows for YanxuanFundItemDto items by returning the holder
 * class and the row binding class it asks for; YanxuanFundListPiece fills it and handles item
 * clicks.
 */
package com.torvetix.jiahongfunds.Home.yanxuan;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.YanxuanFundItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityYanxuanFundListItemBinding;

public class YanxuanFundAdapter extends BaseRecyclerViewAdapter<YanxuanFundItemDto, ActivityYanxuanFundListItemBinding, YanxuanFundViewHolder> {
    @Override
    protected Class<YanxuanFundViewHolder> getViewHolderClass() {
        return YanxuanFundViewHolder.class;
    }

    @Override
    protected Class<ActivityYanxuanFundListItemBinding> getBindingClass() {
        return ActivityYanxuanFundListItemBinding.class;
    }
}
