/*
 * Holds one spinner row's name text and separator line, both looked up once when the row view is
 * made; bind copies a row model onto them.
 */
package com.brinorix.android.option_dialog.spinner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.option_dialog.R;

public class OptionItemViewHolder extends RecyclerView.ViewHolder {
    final TextView name;
    final View line;

    public OptionItemViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.option_dialog_spinner_item_name);
        line = itemView.findViewById(R.id.option_dialog_spinner_item_line);
    }

    void bind(OptionItemViewModel vm) {
        name.setText(vm.name);
        name.setSelected(vm.selected);
        // GONE rather than INVISIBLE, so a row without a line takes up no space for it.
        line.setVisibility(vm.showLine ? View.VISIBLE : View.GONE);
    }
}
