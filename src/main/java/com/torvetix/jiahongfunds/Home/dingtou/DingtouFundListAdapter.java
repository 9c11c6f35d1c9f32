/*
 * Plugs the row binding and this package's view holder into BaseFundAdapter by returning their
 * Class objects, and gives emptyViewMessage its text in the constructor.
 */
package com.torvetix.jiahongfunds.Home.dingtou;

import com.torvetix.jiahongfunds.Fund.BaseFundAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityFundListItemNewBinding;

public class DingtouFundListAdapter extends BaseFundAdapter<ActivityFundListItemNewBinding,  DingtouFundListViewHolder> {
    public DingtouFundListAdapter() {
        emptyViewMessage = "没有数据";
    }

    @Override
    protected Class<DingtouFundListViewHolder> getViewHolderClass() {
        return DingtouFundListViewHolder.class;
    }

    @Override
    protected Class<ActivityFundListItemNewBinding> getBindingClass() {
        return ActivityFundListItemNewBinding.class;
    }
}
