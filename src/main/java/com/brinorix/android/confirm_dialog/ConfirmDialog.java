package com.brinorix.android.confirm_dialog;

import com.brinorix.android.block.Box;

/**
 * Asks a yes/no question and reports the answer to the callback.
 */
public class ConfirmDialog {

    public static ConfirmDialogUseCase show(String message, ConfirmDialogCallback callback) {
        return show(message, callback, null);
    }

    public static ConfirmDialogUseCase show(String message, ConfirmDialogCallback callback, Box box) {
        ConfirmDialogUseCase useCase = new ConfirmDialogUseCase();
        useCase.start(box, message, callback);
        return useCase;
    }
}
