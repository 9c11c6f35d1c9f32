package com.brinorix.android.option_dialog;

/**
 * What an option view reports back: a selected position, confirm and cancel.
 */
public interface OptionDialogIntputPort {
    void select(int position);

    void confirm();

    void cancel();
}
