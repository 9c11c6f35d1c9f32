/*
 * Adapter for the weekday header row. It shows one text cell per WeekDayViewModel, in list order.
 */
package com.brinorix.android.calendar.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class WeekViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<WeekDayViewModel> viewModels = new ArrayList<>();

    /**
     * Copies into its own list, so later changes to the caller's list do not show until the next
     * call. notifyDataSetChanged then redraws every cell.
     */
    public void setViewModels(List<WeekDayViewModel> models) {
        viewModels.clear();
        viewModels.addAll(models);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The layout's
        // root must be a TextView, because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_week_recycler_view_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(viewModels.get(position).name);
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }
}
