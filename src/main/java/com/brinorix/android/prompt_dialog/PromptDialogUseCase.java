/*
 * Instance-method route to PromptDialog.show; the dialog it opens is not returned to the caller.
 */
package com.brinorix.android.prompt_dialog;

import com.brinorix.android.block.Box;

public class PromptDialogUseCase {

    public void start(PromptRequest request, PromptCallback callback, Box box) {
        PromptDialog.show(request, callback, box);
    }
}
