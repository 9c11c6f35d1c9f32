package com.brinorix.android.block;

/**
 * Clicks on the buttons of a box's floating view.
 */
public interface OnFloatingViewClickListener {
    void onAppHelperClicked();

    void onSwitchDisplayClicked();

    void onGoToHomeClicked();
}
