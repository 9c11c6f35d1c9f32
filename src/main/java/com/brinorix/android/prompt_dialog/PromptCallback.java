/*
 * Told the typed text when a prompt is confirmed, or told that it was cancelled.
 */
package com.brinorix.android.prompt_dialog;

public interface PromptCallback {
    void onPromptConfirm(String value);

    void onPromptCancel();
}
