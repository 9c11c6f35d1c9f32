package com.brinorix.android.prompt_dialog;

/**
 * The view side of a PromptDialog.
 */
public interface PromptUi {
    void show(PromptRequest request);

    void hide();

    void enableConfirm();

    void disableConfirm();

    void update(PromptRequest request);
}
