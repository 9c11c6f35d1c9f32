/*
 * Row adapter for FixedManagerItemDto lists that hands its binding and holder classes to
 * BaseRecyclerViewAdapter. It routes each row's modify, pause and finish clicks to one listener
 * set on the adapter.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.FixedManagerItemDto;
import com.torvetix.jiahongfunds.databinding.FixedManagerItemBinding;

public class FixedManagerAdapter extends BaseRecyclerViewAdapter<FixedManagerItemDto, FixedManagerItemBinding, FixedManagerlViewHolder>
{

    public FixedManagerAdapter(){
        super();

        this.emptyViewMessage = "没有记录";

    }

    @Override
    protected Class<FixedManagerlViewHolder> getViewHolderClass() {
        return FixedManagerlViewHolder.class;
    }

    @Override
    protected Class<FixedManagerItemBinding> getBindingClass() {
        return FixedManagerItemBinding.class;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position){
        super.onBindViewHolder(holder, position);
        // Each bind gives the holder a new forwarding listener that reads the listener field at
        // click time, so setListener works before or after binding; holders of other types get
        // none.
        if (holder instanceof FixedManagerlViewHolder)
            ((FixedManagerlViewHolder) holder).setListener(new FixManageOnCLickListener() {
                @Override
                public void onClickModify(int position, FixedManagerItemDto item) {
                    // With no listener set, clicks are dropped.
                    if (listener != null)
                        listener.onClickModify(position, item);
                }

                @Override
                public void onClickPause(int position, FixedManagerItemDto item) {
                    if (listener != null)
                        listener.onClickPause(position, item);
                }

                @Override
                public void onClickFinish(int position, FixedManagerItemDto item) {
                    if (listener != null)
                        listener.onClickFinish(position, item);
                }

            });
    }

    /**
     * Null until setListener; may be replaced at any time and the next click uses the new value.
     */
    private FixManageOnCLickListener listener;

    public void setListener(FixManageOnCLickListener listener){
        this.listener = listener;
    }

}
