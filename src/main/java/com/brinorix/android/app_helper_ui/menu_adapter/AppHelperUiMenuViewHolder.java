/*
 * Row holder for one helper menu. It shows the menu name on a Button and sends clicks to the
 * menu's listener. The box is held only weakly, so a row does not keep its box in memory.
 */
package com.brinorix.android.app_helper_ui.menu_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.app_helper.MenuClickListener;
import com.brinorix.android.app_helper.OnMenuClickListener;
import com.brinorix.android.app_helper_ui.R;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.ui.widget.Button;

import java.lang.ref.WeakReference;

public class AppHelperUiMenuViewHolder extends RecyclerView.ViewHolder {

    private final Button name;

    /**
     * Replaced on each bind, so a recycled row always refers to the box of its latest binding.
     */
    private WeakReference<GuiBox> guiBoxWeakReference;

    public AppHelperUiMenuViewHolder(@NonNull View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.app_helper_ui_item_menu_name);
    }

    public static AppHelperUiMenuViewHolder create(@NonNull ViewGroup parent) {
        // Passing the parent lets the row pick up layout params, and false leaves attaching it to
        // the RecyclerView.
        return new AppHelperUiMenuViewHolder(LayoutInflater.from(
                parent.getContext()).inflate(R.layout.app_helper_ui_menu_item, parent, false));
    }

    public void bind(GuiBox box, AppHelperMenu menu) {
        this.guiBoxWeakReference = new WeakReference<>(box);

        name.setText(menu.getMenuName());
        // Module and menu joined with a comma, for example "Net, Clear cache".
        name.setClickContent(String.format("%s, %s", menu.getModuleName(), menu.getMenuName()));
        // Each bind replaces the listener, so a recycled row triggers only the menu it was last
        // bound to.
        name.setOnClickListener(view -> {
            OnMenuClickListener onMenuClickListener = menu.getOnMenuClickListener();
            if (onMenuClickListener != null) {
                // OnMenuClickListener takes priority and gets the box, which may be null if it has
                // been collected. The older MenuClickListener is used only when the first is null.
                onMenuClickListener.onMenuClick(getBox(), menu);
            } else {
                MenuClickListener menuClickListener = menu.getListener();
                if (menuClickListener != null) {
                    menuClickListener.onMenuClick(menu);
                }
            }
        });
    }

    /**
     * Returns null before the first bind or after the box has been garbage collected.
     */
    public GuiBox getBox() {
        if (guiBoxWeakReference != null) {
            return guiBoxWeakReference.get();
        }
        return null;
    }
}
