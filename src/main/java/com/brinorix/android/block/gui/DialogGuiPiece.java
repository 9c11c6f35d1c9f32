package com.brinorix.android.block.gui;

/**
 * Piece shown as a dialog: not exclusive, so the pieces under it stay visible behind a translucent
 * background.
 */
public abstract class DialogGuiPiece extends GuiPiece {

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public BackgroundType getBackgroundType(GuiBox box) {
        return BackgroundType.Translucent;
    }
}
