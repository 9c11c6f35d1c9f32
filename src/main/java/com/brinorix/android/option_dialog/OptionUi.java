package com.brinorix.android.option_dialog;

/**
 * The view side of an OptionDialog.
 */
public interface OptionUi {
    void show(OptionRequest request, OptionDialog dialog);

    void update(OptionRequest request);

    void hide();
}
