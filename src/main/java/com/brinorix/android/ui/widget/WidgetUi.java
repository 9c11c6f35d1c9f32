/*
 * The two pages a GuiBox can be asked to show: icons and widgets.
 */
package com.brinorix.android.ui.widget;

import com.brinorix.android.block.gui.GuiBox;

public interface WidgetUi {
    void showIconFont(GuiBox box);

    void showWidget(GuiBox box);
}
