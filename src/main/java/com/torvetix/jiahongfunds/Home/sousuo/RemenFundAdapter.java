/*
 * Shows RemenFundItemDto rows in the shared search-item layout and passes each row's add or remove
 * watchlist tap to one outside listener. The base adapter gets the holder and binding classes from
 * the two overrides at the bottom. onBindViewHolder then gives each RemenFundViewHolder a wrapper
 * listener that forwards to the field set by setListener.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.RemenFundItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchViewItemBinding;

public class RemenFundAdapter extends BaseRecyclerViewAdapter<RemenFundItemDto, ActivityHomeSearchViewItemBinding, RemenFundViewHolder> {

    /**
     * May stay null. The wrapper checks it on every tap, so taps are ignored while it is null, and
     * a later setListener reaches rows already on screen without rebinding.
     */
    private OnClickCollectListener listener;

    public void setListener(OnClickCollectListener listener) {
        this.listener = listener;
    }

    public interface OnClickCollectListener {
        void onClickCollect(int position, RemenFundItemDto item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class fills the row before the listener is attached. This order is harmless
        // because the row's click handler reads the holder's listener only when tapped.
        super.onBindViewHolder(holder, position);
        if (holder instanceof RemenFundViewHolder) {
            ((RemenFundViewHolder) holder).bind(new OnClickCollectListener() {
                @Override
                public void onClickCollect(int position, RemenFundItemDto item) {
                    if (listener != null) {
                        listener.onClickCollect(position, item);
                    }
                }
            });
        }
    }

    @Override
    protected Class<RemenFundViewHolder> getViewHolderClass() {
        return RemenFundViewHolder.class;
    }

    @Override
    protected Class<ActivityHomeSearchViewItemBinding> getBindingClass() {
        return ActivityHomeSearchViewItemBinding.class;
    }
}
