/*
 * Message dialog piece with one confirm button. onShown binds the stored message, wires the button
 * to log a behavior entry and call alertDialog.confirm(), and registers for key events. onHidden
 * unregisters, so the key listener lives only while the piece is shown.
 */
package com.brinorix.android.alert_dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brinorix.android.behavior.Behaviors;
import com.brinorix.android.block.gui.DialogGuiPiece;
import com.brinorix.android.keyevent.KeyEventListener;
import com.brinorix.android.keyevent.KeyEventManager;

public class AlertDialogPiece extends DialogGuiPiece implements KeyEventListener {

    private final AlertDialog alertDialog;
    /**
     * Kept so that text passed to update before the view exists is shown once onShown binds it.
     */
    private String message;
    private TextView messageTextView;

    public AlertDialogPiece(String message, AlertDialog alertDialog) {
        this.message = message;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onShown() {
        super.onShown();
        KeyEventManager.getInstance().addKeyEventListener(this);
        messageTextView = this.findViewById(R.id.confirm_message);
        messageTextView.setText(this.message);
        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records a behavior entry on the message view with a fixed label and the message
                // prefixed by "AlertDialog:" before confirming.
                Behaviors.getInstance().insert(messageTextView, "\u70b9\u51fb","AlertDialog:"+message);
                alertDialog.confirm();
            }
        });
    }

    @Override
    public void onHidden() {
        super.onHidden();
        KeyEventManager.getInstance().removeKeyEventListener(this);
    }


    @Override
    public int layout() {
        return R.layout.alert_dialog_piece;
    }

    public void update(String message) {
        // Before the first onShown the view is null, so only the stored message changes.
        if(messageTextView != null){
            messageTextView.setText(message);
        }
        this.message = message;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        // Only the key-up of Enter, numpad Enter or D-pad center is handled: it calls remove()
        // without calling confirm() and consumes the event, while other keys are passed on.
        if(event.getAction() == KeyEvent.ACTION_UP && (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)){
            remove();
            return true;
        }
        return false;
    }

    @Override
    public boolean back() {
        return false;
    }
}
