/*
 * RecyclerView adapter for the spinner rows. Its public list holds the row models, each row is
 * bound by position into an OptionItemViewHolder, and row clicks go to one optional listener.
 */
package com.brinorix.android.option_dialog.spinner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.option_dialog.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsSpinnerAdapter extends RecyclerView.Adapter<OptionItemViewHolder> {
    /**
     * Callers edit this list directly, and positions index straight into it. RecyclerView only
     * redraws after a notify call is sent.
     */
    public final List<OptionItemViewModel> list = new ArrayList<>();
    private OptionClickListener optionClickListener;

    public void setOptionClickListener(OptionClickListener listener) {
        this.optionClickListener = listener;
    }

    @NonNull
    @Override
    public OptionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionItemViewHolder holder = new OptionItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.option_dialog_spinner_item, parent, false));
        // The handler reads the listener field when the click happens, so a listener set after the
        // rows exist still gets clicks. When no listener is set, clicks are dropped.
        holder.itemView.setOnClickListener(v -> {
            if (optionClickListener != null) {
                optionClickListener.clickOption(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OptionItemViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
