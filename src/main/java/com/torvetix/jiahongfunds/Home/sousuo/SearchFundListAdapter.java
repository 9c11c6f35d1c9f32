/*
 * Lists FundResponseItemDto search results through BaseFundAdapter in the shared search-item
 * layout. It forwards each row's watchlist tap to the one outside listener set by setListener,
 * passing the row position and its item.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Fund.BaseFundAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchViewItemBinding;

public class SearchFundListAdapter extends BaseFundAdapter<ActivityHomeSearchViewItemBinding, SearchFundListViewHolder> {

    /**
     * Stays null until setListener is called. The wrapper below checks it on every tap, so taps
     * made while it is null are dropped.
     */
    private OnClickCollectListener listener;

    public void setListener(OnClickCollectListener listener) {
        this.listener = listener;
    }

    public interface OnClickCollectListener {
        void onClickCollect(int position, FundResponseItemDto item);
    }

    public SearchFundListAdapter() {
        // Only the inherited empty-state message is set here. The inherited show flags keep
        // whatever values the base class gives them.
        this.emptyViewMessage = "没有数据";
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof SearchFundListViewHolder) {
            ((SearchFundListViewHolder) holder).bind(new OnClickCollectListener() {
                @Override
                public void onClickCollect(int position, FundResponseItemDto item) {
                    if (listener != null) {
                        listener.onClickCollect(position, item);
                    }
                }
            });
        }
    }

    @Override
    protected Class<SearchFundListViewHolder> getViewHolderClass() {
        return SearchFundListViewHolder.class;
    }

    @Override
    protected Class<ActivityHomeSearchViewItemBinding> getBindingClass() {
        return ActivityHomeSearchViewItemBinding.class;
    }
}
