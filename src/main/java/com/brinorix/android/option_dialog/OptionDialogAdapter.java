/*
 * RecyclerView adapter that keeps its own copy of the option items. Each row shows the item's name
 * and a check view that is visible only when the item is selected. A click reports the row's
 * current position to the single listener.
 */
package com.brinorix.android.option_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the option dialog; a selected row shows a check mark.
 */
class OptionDialogAdapter extends RecyclerView.Adapter<OptionDialogAdapter.Holder> {

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Owned list: setData copies items into it, so the caller's list can change freely, while
     * getData returns this live list.
     */
    private final List<OptionItem> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public List<OptionItem> getData() {
        return data;
    }

    public void setData(List<OptionItem> items) {
        // A null list simply empties the rows; every call redraws all rows, since
        // notifyDataSetChanged gives no finer change detail.
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.option_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OptionItem item = data.get(position);
        holder.name.setText(item.getName());
        holder.name.setSelected(item.isSelected());
        // INVISIBLE rather than GONE, so the check keeps its space whether or not the item is
        // selected.
        holder.check.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than at bind time, so it stays correct
            // after rows move; NO_POSITION means the row is being removed and the click is
            // dropped.
            int p = holder.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final View check;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.option_dialog_item_name);
            check = itemView.findViewById(R.id.option_dialog_item_check);
        }
    }
}
