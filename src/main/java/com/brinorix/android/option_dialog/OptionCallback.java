/*
 * Receives the option item the user confirmed, together with its index.
 */
package com.brinorix.android.option_dialog;

public interface OptionCallback {
    void onConfirmOption(OptionItem option, int index);
}
