/*
 * Connects WenzhongFundItemDto rows to the ActivityWenzhongFundListItemBinding layout and
 * WenzhongFundViewHolder, handing both classes to BaseRecyclerViewAdapter through the two
 * overrides; WenjianFundListPiece sets its click listener.
 */
package com.torvetix.jiahongfunds.Home.wenjian;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.WenzhongFundItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityWenzhongFundListItemBinding;

public class WenzhongFundAdapter extends BaseRecyclerViewAdapter<WenzhongFundItemDto, ActivityWenzhongFundListItemBinding, WenzhongFundViewHolder> {
    @Override
    protected Class<WenzhongFundViewHolder> getViewHolderClass() {
        return WenzhongFundViewHolder.class;
    }

    @Override
    protected Class<ActivityWenzhongFundListItemBinding> getBindingClass() {
        return ActivityWenzhongFundListItemBinding.class;
    }
}
