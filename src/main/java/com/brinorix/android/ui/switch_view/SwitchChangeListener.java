/*
 * Callback told the new on or off value of a switch.
 */
package com.brinorix.android.ui.switch_view;

public interface SwitchChangeListener {
    void switchChanged(boolean on);
}
