/*
 * RecyclerView adapter for the day grid. It keeps its own copy of the day models, inflates square
 * cells sized from the parent's height, binds each model to a DayViewHolder and reports taps on a
 * cell's day text as a position to an optional listener.
 */
package com.brinorix.android.calendar.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.calendar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DaysViewAdapter extends RecyclerView.Adapter<DayViewHolder> {
    private final List<DayViewModel> dayViewModels = new ArrayList<>();
    private OnClickListener onClickListener;

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(createItemView(parent, viewType));
    }

    /**
     * createViewHolder, createItemView and getDayLayout are protected, so a subclass can replace
     * the holder, the inflation or just the layout resource.
     */
    protected DayViewHolder createViewHolder(View itemView) {
        return new DayViewHolder(itemView);
    }

    protected View createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getDayLayout(), parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width and height both take one sixth of the parent's height, so six square rows fill it;
        // a 600-pixel-high grid gives 100 by 100 cells.
        layoutParams.height = parent.getHeight() / 6;
        layoutParams.width = parent.getHeight() / 6;
        view.setLayoutParams(layoutParams);
        return view;
    }

    protected int getDayLayout() {
        return R.layout.calendar_days_recycler_view_item;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        holder.bindViewModel(dayViewModels.get(position));
        holder.getDayTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so a cell
                // moved by later updates reports its current index, and cells already detached
                // with NO_POSITION are ignored.
                if (onClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dayViewModels.size();
    }

    public void setDayViewModels(List<DayViewModel> models) {
        this.dayViewModels.clear();
        this.dayViewModels.addAll(models);
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<DayViewModel> getDayViewModels() {
        // This is a read-only view over the internal list, so it reflects later calls to
        // setDayViewModels.
        return Collections.unmodifiableList(dayViewModels);
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
