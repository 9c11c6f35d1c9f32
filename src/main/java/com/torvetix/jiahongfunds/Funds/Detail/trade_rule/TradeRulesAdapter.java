/*
 * Links the rule row type to TradeRuleViewHolder and the row layout binding by returning their
 * classes to BaseRecyclerViewAdapter. The activity uses one instance per list.
 */
package com.torvetix.jiahongfunds.Funds.Detail.trade_rule;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityTradeRuleItemBinding;

public class TradeRulesAdapter extends BaseRecyclerViewAdapter<TradeRuleItemResponseDto, ActivityTradeRuleItemBinding, TradeRuleViewHolder> {
    @Override
    protected Class<TradeRuleViewHolder> getViewHolderClass() {
        return TradeRuleViewHolder.class;
    }

    @Override
    protected Class<ActivityTradeRuleItemBinding> getBindingClass() {
        return ActivityTradeRuleItemBinding.class;
    }
}
