/*
 * Adapts MsgViewModel items to MsgItemBinding rows by giving the base adapter the holder and
 * binding classes for message rows.
 */
package com.torvetix.jiahongfunds.Message;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.MsgItemBinding;

public class MsgAdapter extends BaseRecyclerViewAdapter<MsgViewModel, MsgItemBinding, MsgAdapter.MsgViewHolder> {
    /**
     * These classes must match the adapter's generic arguments, MsgViewHolder and MsgItemBinding.
     */
    @Override
    protected Class<MsgViewHolder> getViewHolderClass() {
        return MsgViewHolder.class;
    }

    @Override
    protected Class<MsgItemBinding> getBindingClass() {
        return MsgItemBinding.class;
    }

    public static class MsgViewHolder extends BaseRecyclerViewHolder<MsgViewModel, MsgItemBinding> {
        public MsgViewHolder(@NonNull MsgItemBinding itemBinding) {
            super(itemBinding);
        }

        /**
         * Nothing from the item is written into the row here, so each row shows only what the
         * layout itself defines.
         */
        @Override
        public void bind(BaseRecyclerViewAdapter<MsgViewModel, MsgItemBinding, ? extends BaseRecyclerViewHolder<MsgViewModel, MsgItemBinding>> adapter, BaseRecyclerViewModel<MsgViewModel> item, MsgViewModel viewmodel) {
        }
    }
}
