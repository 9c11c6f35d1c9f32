/*
 * Adapter for the welcome image pages. It forwards the start button of any page to a single
 * listener held by the adapter.
 */
package com.torvetix.jiahongfunds.Launch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ImageBinding;

public class WelcomeAdapter extends BaseRecyclerViewAdapter<WelcomeViewModel, ImageBinding, WelcomeViewHolder> {
    private OnClickStartListener listener;

    public void setListener(OnClickStartListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A fresh forwarder is set on every bind and reads the listener field when clicked.
        // Because of this, WelcomePiece can call setListener after setItems and the click still
        // reaches it; with no listener set, a click does nothing.
        if (holder instanceof WelcomeViewHolder){
            ((WelcomeViewHolder) holder).setOnClickStartListener(new OnClickStartListener() {
                @Override
                public void onClickStart() {
                    if (listener!=null) {
                        listener.onClickStart();
                    }
                }
            });
        }
    }

    @Override
    protected Class<WelcomeViewHolder> getViewHolderClass() {
        return WelcomeViewHolder.class;
    }

    @Override
    protected Class<ImageBinding> getBindingClass() {
        return ImageBinding.class;
    }

    public interface OnClickStartListener {
        void onClickStart();
    }
}
