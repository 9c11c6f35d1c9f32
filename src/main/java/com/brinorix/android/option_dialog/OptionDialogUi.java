package com.brinorix.android.option_dialog;

/**
 * Older view interface, driven through an input port instead of the OptionDialog.
 */
public interface OptionDialogUi {
    void show(OptionRequest request, OptionDialogIntputPort intputPort);

    void update(OptionRequest request);

    void hide();
}
