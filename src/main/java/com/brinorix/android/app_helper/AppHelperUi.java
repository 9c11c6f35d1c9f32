/*
 * Shows or hides the helper's library list in a given GuiBox.
 */
package com.brinorix.android.app_helper;

import com.brinorix.android.block.gui.GuiBox;

public interface AppHelperUi {
    void showLibraries(GuiBox box);

    void hideLibraries(GuiBox box);
}
