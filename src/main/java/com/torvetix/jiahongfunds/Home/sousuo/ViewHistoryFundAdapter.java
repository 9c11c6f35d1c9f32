/*
 * Lists recently viewed funds as ViewHistoryFundItemDto rows in the shared search-item layout. It
 * forwards each row's watchlist tap, with the row position and its item, to the one outside
 * listener set by setListener.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.ViewHistoryFundItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchViewItemBinding;

public class ViewHistoryFundAdapter extends BaseRecyclerViewAdapter<ViewHistoryFundItemDto, ActivityHomeSearchViewItemBinding, ViewHistoryFundViewHolder> {

    private OnClickCollectListener listener;

    public ViewHistoryFundAdapter() {
        // Turns on both inherited empty-state flags and sets the "no browsing history" message
        // ("无浏览记录") for an empty list.
        this.showEmptyMessage = true;
        this.emptyViewMessage = "无浏览记录";
        this.showEmpty = true;
    }

    /**
     * May be called at any time. Rows read this field through their wrapper only when tapped.
     */
    public void setListener(OnClickCollectListener listener) {
        this.listener = listener;
    }

    public interface OnClickCollectListener {
        void onClickCollect(int position, ViewHistoryFundItemDto item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHistoryFundViewHolder) {
            ((ViewHistoryFundViewHolder) holder).bind(new OnClickCollectListener() {
                @Override
                public void onClickCollect(int position, ViewHistoryFundItemDto item) {
                    if (listener != null) {
                        listener.onClickCollect(position, item);
                    }
                }
            });
        }
    }

    @Override
    protected Class<ViewHistoryFundViewHolder> getViewHolderClass() {
        return ViewHistoryFundViewHolder.class;
    }

    @Override
    protected Class<ActivityHomeSearchViewItemBinding> getBindingClass() {
        return ActivityHomeSearchViewItemBinding.class;
    }
}
