/*
 * Flattens groups of helper menus into one RecyclerView list. setData puts a module title before
 * each group, each row's class picks its view type, and binding fills either the title text or a
 * menu holder that also gets the box from setBox.
 */
package com.brinorix.android.app_helper_ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.app_helper_ui.R;
import com.brinorix.android.app_helper_ui.menu_adapter.AppHelperUiMenuViewHolder;
import com.brinorix.android.block.gui.GuiBox;

import java.util.ArrayList;
import java.util.List;

/**
 * One title row per module followed by that module's menus.
 */
public class AppHelperUiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_MODULE = 0;
    private static final int TYPE_MENU = 1;

    /** A String is a module title, an AppHelperMenu a menu row. */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Passed to every menu holder on bind; until setBox is called, holders receive null.
     */
    private GuiBox box;

    public void setBox(GuiBox box) {
        this.box = box;
    }

    public void setData(List<List<AppHelperMenu>> groups) {
        rows.clear();
        for (List<AppHelperMenu> group : groups) {
            // Empty groups are skipped because there is no first menu to take the title from. For
            // groups [[a,b],[],[c]] the rows become a's module, a, b, c's module, c: five rows.
            if (!group.isEmpty()) {
                rows.add(group.get(0).getModuleName());
                rows.addAll(group);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof AppHelperMenu ? TYPE_MENU : TYPE_MODULE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MENU) {
            return AppHelperUiMenuViewHolder.create(parent);
        }
        // Title rows use an anonymous ViewHolder over the inflated layout, and onBindViewHolder
        // sets its text directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_helper_ui_module_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        // The holder class matches the view type chosen from this same row, so the row cast agrees
        // with the holder.
        if (holder instanceof AppHelperUiMenuViewHolder) {
            ((AppHelperUiMenuViewHolder) holder).bind(box, (AppHelperMenu) row);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.app_helper_ui_item_module_name)).setText((String) row);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
