/*
 * When shown, sets the message and, for a positive duration, schedules its own removal under a
 * per-instance message name; when hidden, it cancels that message, so a piece removed early isn't
 * removed again later.
 */
package com.brinorix.android.error_dialog;

import android.widget.TextView;

import com.brinorix.android.block.gui.DialogGuiPiece;
import com.brinorix.android.executor.singleton.Executors;

class ErrorDialogPiece extends DialogGuiPiece {
    private final String message;
    private final long duration;
    /**
     * Built from the identity hash, so each piece schedules and cancels under its own name.
     */
    private final String messageName = "com.brinorix.android.error_dialog." + System.identityHashCode(this);

    ErrorDialogPiece(String message, long duration) {
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void onShown() {
        super.onShown();
        ((TextView) findViewById(R.id.message)).setText(message);
        if (duration > 0) {
            Executors.getInstance().sendMessage(messageName, duration, this::remove);
        }
    }

    @Override
    public void onHidden() {
        Executors.getInstance().removeMessage(messageName);
        super.onHidden();
    }

    @Override
    public int layout() {
        return R.layout.error_dialog_piece;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
