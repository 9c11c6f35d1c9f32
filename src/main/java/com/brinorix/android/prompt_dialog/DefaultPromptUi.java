/*
 * Dialog piece that shows a PromptRequest as a title and an editable field, driven by
 * PromptDialog. Every edit goes to changeValue, the confirm button sends the current text to
 * confirm, and the close and cancel buttons call stop. show stores the request and adds the piece
 * to a box. onShown wires the views and registers for key events, and onHidden unregisters. update
 * swaps in a new request and refreshes whichever views already exist.
 */
package com.brinorix.android.prompt_dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.DialogGuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.keyevent.KeyEventListener;
import com.brinorix.android.keyevent.KeyEventManager;

public class DefaultPromptUi extends DialogGuiPiece implements PromptUi, KeyEventListener {
    private final PromptDialog promptDialog;
    private Box box;

    /**
     * A null box falls back to the default box from Boxes.
     */
    DefaultPromptUi(PromptDialog dialog, Box box) {
        this.promptDialog = dialog;
        this.box = box;

        if (null == box) {
            this.box = Boxes.getInstance().getBox();
        }
    }

    DefaultPromptUi(PromptDialog promptDialog) {
        this(promptDialog, null);
    }

    /**
     * These views stay null until onShown runs. enableConfirm and disableConfirm dereference
     * confirmButton, so they need the dialog to be shown first.
     */
    private View confirmButton;
    private TextView titleTextView;
    private EditText editText;

    @Override
    public void onShown() {
        super.onShown();

        KeyEventManager.getInstance().addKeyEventListener(this);

        view.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog.stop();
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog.stop();
            }
        });
        confirmButton = view.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog.confirm(editText.getText().toString());
            }
        });

        titleTextView = view.findViewById(R.id.title_text_view);
        editText = view.findViewById(R.id.content);
        // The initial fill happens before the watcher is added, so showing the request does not
        // report its value back through changeValue.
        updateView();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onHidden() {
        super.onHidden();

        KeyEventManager.getInstance().removeKeyEventListener(this);
    }

    /**
     * The null checks let update run before the views exist; the stored request is applied when
     * onShown calls this.
     */
    private void updateView() {
        if (titleTextView != null) {
            titleTextView.setText(promptRequest.getTitle());
        }

        if (editText != null) {
            editText.setInputType(promptRequest.getInputType());
            editText.setHint(promptRequest.getHint());
            // On a later update the watcher is already attached, so this setText calls changeValue
            // with the new value.
            editText.setText(promptRequest.getValue());
        }
    }

    @Override
    public int layout() {
        return R.layout.prompt_dialog;
    }

    private PromptRequest promptRequest;

    @Override
    public void show(PromptRequest promptRequest) {
        this.promptRequest = promptRequest;
        box.add(this);
    }

    @Override
    public void hide() {
        remove();
    }

    @Override
    public void enableConfirm() {
        confirmButton.setEnabled(true);
    }

    @Override
    public void disableConfirm() {
        confirmButton.setEnabled(false);
    }

    @Override
    public void update(PromptRequest promptRequest) {
        this.promptRequest = promptRequest;
        updateView();
    }

    private void onTextChange(String text) {
        promptDialog.changeValue(text);
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        // On a d-pad press with nothing focused inside the dialog, focus moves to the field and
        // the key is consumed. Otherwise false lets other listeners handle it.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            if (view.findFocus() == null) {
                if (editText != null) {
                    editText.requestFocus();
                }
                // The key is consumed even when editText is null.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
