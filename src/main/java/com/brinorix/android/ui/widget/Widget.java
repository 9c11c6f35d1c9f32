package com.brinorix.android.ui.widget;

import com.brinorix.android.block.gui.GuiBox;

/**
 * Opens the icon and widget pages of the helper through the installed WidgetUi.
 */
public class Widget {
    private static final Widget instance = new Widget();
    private WidgetUi ui;

    public static Widget getInstance() {
        return instance;
    }

    public void setUi(WidgetUi ui) {
        this.ui = ui;
    }

    public void showIconFont(GuiBox box) {
        if (ui != null) {
            ui.showIconFont(box);
        }
    }

    public void showWidget(GuiBox box) {
        if (ui != null) {
            ui.showWidget(box);
        }
    }
}
