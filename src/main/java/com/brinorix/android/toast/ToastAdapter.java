/*
 * Holds the toasts of one on-screen list, oldest first, capped at maxItem. Holders are built
 * through the ToastViewProvider, taps are reported to the listener, and items leave either by
 * eviction when the cap is reached or through removeItem.
 */
package com.brinorix.android.toast;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

class ToastAdapter extends RecyclerView.Adapter<ToastViewHolder> {

    /**
     * Only a starting value; Toast replaces it with its maxNumber when it builds each adapter.
     */
    private final static int DEFAULT_MAX_TOAST = 5;
    private final List<ToastViewModel> items = new ArrayList<>();

    private int maxItem = DEFAULT_MAX_TOAST;

    private OnToastClickListener listener;

    private ToastViewProvider toastViewProvider;

    public ToastAdapter(){
    }

    public void setListener(OnToastClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ToastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // setToastViewProvider must be called before RecyclerView first asks for holders.
        return new ToastViewHolder(toastViewProvider.createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ToastViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener is set again on every bind. The position is read at click time, so removals
        // since the bind do not point at the wrong item, and clicks during a removal animation
        // (NO_POSITION) are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    final int position = holder.getAbsoluteAdapterPosition();
                    if(position != RecyclerView.NO_POSITION){
                        listener.onClickToast(position, items.get(position));
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @UiThread
    public void appendItem(ToastViewModel item){
        // Evicts from the front until there is room. For example, with maxItem 1 and one toast
        // showing, that toast is removed and the new one takes its place.
        while (items.size() >= maxItem){
            items.remove(0);
            notifyItemRemoved(0);
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }


    @UiThread
    public void addItem(ToastViewModel item){
        // Mirror of appendItem: the newest item goes on top, and the oldest items are evicted from
        // the bottom.
        while (items.size() >= maxItem){
            int index = items.size() - 1;
            items.remove(index);
            notifyItemRemoved(index);
        }
        items.add(0,item);
        notifyItemInserted(0);
    }

    @UiThread
    public void removeItem(ToastViewModel item){
        // Matches by id rather than by reference and stops at the first hit from the end, so when
        // two items share an id only the later one goes. No match leaves the list unchanged.
        for (int i = items.size() - 1; i >= 0; i--){
            if(items.get(i).getId() == item.getId()){
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void setMaxItem(int max){
        // Takes effect on the next append, since trimming happens only there.
        this.maxItem = max;
    }

    public void setToastViewProvider(ToastViewProvider toastViewProvider) {
        this.toastViewProvider = toastViewProvider;
    }
}
