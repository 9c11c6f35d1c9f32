/*
 * Shows an option dialog as a piece added to a box and keeps that piece, so update reaches it and
 * hide removes it.
 */
package com.brinorix.android.option_dialog;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;

/**
 * Shows the options as an OptionDialogPiece in a box.
 */
public class DefaultOptionUi implements OptionUi {
    private final Box box;
    private OptionDialogPiece piece;

    public DefaultOptionUi(Box box) {
        // A null box falls back to the app-wide box from Boxes.
        this.box = box != null ? box : Boxes.getInstance().getBox();
    }

    @Override
    public void show(OptionRequest request, OptionDialog dialog) {
        piece = new OptionDialogPiece(dialog, request);
        box.add(piece);
    }

    @Override
    public void update(OptionRequest request) {
        if (piece != null) {
            piece.update(request);
        }
    }

    @Override
    public void hide() {
        if (piece != null) {
            piece.remove();
            // Cleared so that update and a repeated hide do nothing once hidden.
            piece = null;
        }
    }
}
