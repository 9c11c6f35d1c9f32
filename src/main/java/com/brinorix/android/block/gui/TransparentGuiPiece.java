package com.brinorix.android.block.gui;

/**
 * Background piece that shows nothing but still takes clicks for the box's onClickBackground.
 */
public class TransparentGuiPiece extends TranslucentGuiPiece {
    public TransparentGuiPiece() {
        super("#00000000");
    }
}
