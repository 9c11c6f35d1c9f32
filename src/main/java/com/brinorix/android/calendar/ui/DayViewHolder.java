/*
 * Draws one DayViewModel as a day number in a grid cell.
 */
package com.brinorix.android.calendar.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.calendar.R;

public class DayViewHolder extends RecyclerView.ViewHolder {
    private final TextView dayTextView;

    public DayViewHolder(View itemView) {
        super(itemView);
        dayTextView = itemView.findViewById(R.id.calendar_day_text_view);
    }

    public TextView getDayTextView() {
        return dayTextView;
    }

    public void bindViewModel(DayViewModel vm) {
        dayTextView.setText(String.valueOf(vm.day));
        dayTextView.setSelected(vm.selected);
        // Selection takes precedence and gives white text. Otherwise out-of-month days get one
        // fixed colour, and in-month days get either the today colour or the normal one;
        // setSelected also drives any state-based background.
        dayTextView.setTextColor(vm.selected ? Color.WHITE : vm.inMonth ? (vm.today ? 0xff008eff : 0xff333333) : 0xffbbbbbb);
    }
}
