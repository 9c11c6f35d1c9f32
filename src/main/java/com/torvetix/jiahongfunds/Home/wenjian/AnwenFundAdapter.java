/*
 * Connects AnwenFundItemDto rows to the ActivityAnwenFundListItemBinding layout and
 * AnwenFundViewHolder by handing both classes to BaseRecyclerViewAdapter through the two overrides
 * below.
 */
package com.torvetix.jiahongfunds.Home.wenjian;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.AnwenFundItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityAnwenFundListItemBinding;

public class AnwenFundAdapter extends BaseRecyclerViewAdapter<AnwenFundItemDto, ActivityAnwenFundListItemBinding, AnwenFundViewHolder> {
    @Override
    protected Class<AnwenFundViewHolder> getViewHolderClass() {
        return AnwenFundViewHolder.class;
    }

    @Override
    protected Class<ActivityAnwenFundListItemBinding> getBindingClass() {
        return ActivityAnwenFundListItemBinding.class;
    }
}
