package com.brinorix.android.ui.widget_ui;

import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.ui.widget.IconFont;
import com.brinorix.android.ui.widget.IconFontManager;
import com.brinorix.android.ui.widget.WidgetUi;

/**
 * Shows the widget page in the box; the icon list, having no page of its own, goes to a toast.
 */
public class DefaultWidgetUi implements WidgetUi {

    @Override
    public void showIconFont(GuiBox box) {
        StringBuilder sb = new StringBuilder("图标库:");
        for (IconFont icon : IconFontManager.getInstance().getAll()) {
            sb.append(' ').append(icon.getName());
        }
        box.showToast(sb.toString());
    }

    @Override
    public void showWidget(GuiBox box) {
        box.add(new WidgetPiece(box));
    }
}
