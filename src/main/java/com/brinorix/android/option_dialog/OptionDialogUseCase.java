/*
 * Opens a spinner-style option dialog by passing every argument straight to
 * OptionDialog.showSpinner and returning the dialog it gives.
 */
package com.brinorix.android.option_dialog;

import android.view.View;

import com.brinorix.android.block.Box;

import java.util.List;

public class OptionDialogUseCase {

    public static OptionDialog spinner(List<String> options, View anchorView, OptionCallback callback, Box box) {
        return OptionDialog.showSpinner(options, anchorView, callback, box);
    }
}
