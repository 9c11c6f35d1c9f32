/*
 * Receives the option items, with their selected flags, when a multi-choice dialog is confirmed.
 */
package com.brinorix.android.option_dialog;

import java.util.List;

public interface OptionMultiCallback {
    void onConfirmOption(List<OptionItem> options);
}
