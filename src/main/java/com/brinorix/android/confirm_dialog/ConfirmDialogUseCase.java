/*
 * Runs one confirm dialog: start keeps the callback and, inside the task given to Executors'
 * tryUi, adds a new piece to the given box or the shared one; confirm and cancel remove that
 * piece, then call the matching callback method if there is one.
 */
package com.brinorix.android.confirm_dialog;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

public class ConfirmDialogUseCase {
    private ConfirmDialogPiece piece;
    private ConfirmDialogCallback callback;

    public void start(Box box, String message, ConfirmDialogCallback callback) {
        this.callback = callback;
        Executors.getInstance().tryUi(() -> {
            piece = new ConfirmDialogPiece(message, this);
            (box != null ? box : Boxes.getInstance().getBox()).add(piece);
        });
    }

    public void confirm() {
        // Needs the piece set by start's task; it is removed before the callback runs.
        piece.remove();
        if (callback != null) {
            callback.onConfirmed();
        }
    }

    public void cancel() {
        piece.remove();
        if (callback != null) {
            callback.onCanceled();
        }
    }
}
