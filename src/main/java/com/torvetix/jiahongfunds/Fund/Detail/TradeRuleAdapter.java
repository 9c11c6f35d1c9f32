/*
 * Recycler adapter for trade-rule rows of TradeRuleItemResponseDto. It only supplies the view
 * holder and binding classes that the base adapter asks for.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.TradeRuleItemResponseDto;
import com.torvetix.jiahongfunds.databinding.ActivityFundDetailMairuItemBinding;

public class TradeRuleAdapter extends BaseRecyclerViewAdapter<TradeRuleItemResponseDto, ActivityFundDetailMairuItemBinding, TradeRuleViewHolder> {
    @Override
    protected Class<TradeRuleViewHolder> getViewHolderClass() {
        return TradeRuleViewHolder.class;
    }

    @Override
    protected Class<ActivityFundDetailMairuItemBinding> getBindingClass() {
        return ActivityFundDetailMairuItemBinding.class;
    }
}
