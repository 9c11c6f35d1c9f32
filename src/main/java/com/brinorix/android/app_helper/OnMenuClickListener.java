package com.brinorix.android.app_helper;

import com.brinorix.android.block.gui.GuiBox;

public interface OnMenuClickListener {
    OnMenuClickListener EMPTY = (box, menu) -> {
    };

    void onMenuClick(GuiBox box, AppHelperMenu menu);

    /**
     * Called for each shown menu when the helper closes.
     */
    default void onAppHelperClosed(GuiBox box) {
    }
}
