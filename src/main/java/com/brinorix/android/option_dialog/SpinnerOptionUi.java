package com.brinorix.android.option_dialog;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.option_dialog.spinner.OptionsSpinnerPiece;

/**
 * Shows the options as a drop-down OptionsSpinnerPiece under the request's anchor view.
 */
class SpinnerOptionUi implements OptionUi {
    private final Box box;
    private OptionsSpinnerPiece piece;

    SpinnerOptionUi(Box box) {
        this.box = box != null ? box : Boxes.getInstance().getBox();
    }

    @Override
    public void show(OptionRequest request, OptionDialog dialog) {
        piece = new OptionsSpinnerPiece(dialog, request);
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
        // The spinner removes itself before confirming, so it may already be gone.
        if (piece != null) {
            if (box.contains(piece)) {
                piece.remove();
            }
            piece = null;
        }
    }
}
