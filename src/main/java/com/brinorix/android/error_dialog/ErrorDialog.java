/*
 * Adds an error piece with the message and display time to the given box, or to the shared box
 * when none is given, inside Executors' tryUi task; a time of zero or less leaves it shown.
 */
package com.brinorix.android.error_dialog;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

/**
 * Shows a error message that removes itself after the given milliseconds.
 */
public class ErrorDialog {

    public static void show(String message, long displayMills) {
        show(message, displayMills, null);
    }

    public static void show(String message, long displayMills, Box box) {
        Executors.getInstance().tryUi(() -> (box != null ? box : Boxes.getInstance().getBox())
                .add(new ErrorDialogPiece(message, displayMills)));
    }
}
