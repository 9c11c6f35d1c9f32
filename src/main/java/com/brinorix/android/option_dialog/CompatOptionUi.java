/*
 * Adapts the older OptionDialogUi to the OptionUi interface. Every call is forwarded, and show
 * passes the stored input port where an OptionDialog would go, ignoring the dialog it receives.
 */
package com.brinorix.android.option_dialog;

/**
 * Lets an OptionDialogUi serve as an OptionUi.
 */
class CompatOptionUi implements OptionUi {
    private final OptionDialogUi dialogUi;
    private final OptionDialogIntputPort intputPort;

    CompatOptionUi(OptionDialogUi dialogUi, OptionDialogIntputPort intputPort) {
        this.dialogUi = dialogUi;
        this.intputPort = intputPort;
    }

    @Override
    public void show(OptionRequest request, OptionDialog dialog) {
        dialogUi.show(request, intputPort);
    }

    @Override
    public void update(OptionRequest request) {
        dialogUi.update(request);
    }

    @Override
    public void hide() {
        dialogUi.hide();
    }
}
