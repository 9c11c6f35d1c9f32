/*
 * Shows a one-button message inside a Box and reports its confirm. show builds the dialog and
 * calls start, which stores the callback at once but creates and adds the piece inside a task
 * given to Executors.tryUi; if no box is passed, the piece goes into the box from
 * Boxes.getInstance().
 */
package com.brinorix.android.alert_dialog;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

/**
 * A message with one confirm button; confirm removes it and tells the callback.
 */
public class AlertDialog {
    private AlertDialogPiece piece;
    private AlertDialogCallback callback;

    public static AlertDialog show(String message, AlertDialogCallback callback) {
        return show(message, callback, null);
    }

    public static AlertDialog show(String message, AlertDialogCallback callback, Box box) {
        AlertDialog dialog = new AlertDialog();
        dialog.start(message, callback, box);
        return dialog;
    }

    public void start(String message, AlertDialogCallback callback, Box box) {
        this.callback = callback;
        Executors.getInstance().tryUi(() -> {
            piece = new AlertDialogPiece(message, this);
            (box != null ? box : Boxes.getInstance().getBox()).add(piece);
        });
    }

    public void confirm() {
        // If confirm runs before the tryUi task has created the piece, nothing is removed, but the
        // callback still fires.
        if (piece != null) {
            piece.remove();
        }
        if (callback != null) {
            callback.onConfirmed();
        }
    }
}
