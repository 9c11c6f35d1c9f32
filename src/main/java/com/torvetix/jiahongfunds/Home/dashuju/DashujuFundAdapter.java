/*
 * Adapter for the rows of the fund list. It only names, through its two class getters, the view
 * holder and binding types that the inherited base adapter works with for DashujuFundItemDto rows.
 */
package com.torvetix.jiahongfunds.Home.dashuju;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.DashujuFundItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityDashujuFundItemNewBinding;

public class DashujuFundAdapter extends BaseRecyclerViewAdapter<DashujuFundItemDto, ActivityDashujuFundItemNewBinding, DashujuFundViewHolder> {

    @Override
    protected Class<DashujuFundViewHolder> getViewHolderClass() {
        return DashujuFundViewHolder.class;
    }

    @Override
    protected Class<ActivityDashujuFundItemNewBinding> getBindingClass() {
        return ActivityDashujuFundItemNewBinding.class;
    }
}
