/*
 * Fills the layout's message view and sends the confirm button to the use case's confirm, and both
 * the cancel button and a back press to its cancel; the use case then removes this piece and tells
 * the callback.
 */
package com.brinorix.android.confirm_dialog;

import android.widget.TextView;

import com.brinorix.android.block.gui.DialogGuiPiece;

/**
 * The message with cancel and confirm buttons.
 */
class ConfirmDialogPiece extends DialogGuiPiece {
    private final String message;
    private final ConfirmDialogUseCase useCase;

    ConfirmDialogPiece(String message, ConfirmDialogUseCase useCase) {
        this.message = message;
        this.useCase = useCase;
    }

    @Override
    public void onShown() {
        super.onShown();
        ((TextView) findViewById(R.id.confirm_message)).setText(message);
        findViewById(R.id.confirm_button).setOnClickListener(v -> useCase.confirm());
        findViewById(R.id.cancel_button).setOnClickListener(v -> useCase.cancel());
    }

    @Override
    public boolean back() {
        // A back press is handled exactly like the cancel button.
        useCase.cancel();
        return true;
    }

    @Override
    public int layout() {
        return R.layout.confirm_dialog_piece;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
