/*
 * Lists YouXuanFundItemDto rows, each with a selectable check, in their own item layout. Selection
 * is toggled inside YouXuanFundViewHolder. Each holder is also handed a wrapper listener that
 * forwards to the field set by setListener.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.ViewHistoryFundItemDto;
import com.torvetix.jiahongfunds.Dto.YouXuanFundItemDto;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchYouxuanItemBinding;

public class YouXuanFundAdapter extends BaseRecyclerViewAdapter<YouXuanFundItemDto, ActivityHomeSearchYouxuanItemBinding, YouXuanFundViewHolder> {

    /**
     * Stays null until setListener is called. The wrapper checks it whenever the wrapper is
     * invoked.
     */
    private OnClickCollectListener listener;

    public void setListener(OnClickCollectListener listener) {
        this.listener = listener;
    }

    /**
     * Its item parameter is a ViewHistoryFundItemDto, not the YouXuanFundItemDto this adapter
     * lists, so anything that implements it receives that type.
     */
    public interface OnClickCollectListener {
        void onClickCollect(int position, ViewHistoryFundItemDto item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof YouXuanFundViewHolder) {
            ((YouXuanFundViewHolder) holder).bind(new OnClickCollectListener() {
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
    protected Class<YouXuanFundViewHolder> getViewHolderClass() {
        return YouXuanFundViewHolder.class;
    }

    @Override
    protected Class<ActivityHomeSearchYouxuanItemBinding> getBindingClass() {
        return ActivityHomeSearchYouxuanItemBinding.class;
    }
}
