/*
 * Four switch states: settled on or off, or moving toward one.
 */
package com.brinorix.android.ui.switch_view;

public enum SwitchStatus {
    ON,
    OFF,
    SWITCHING_TO_ON,
    SWITCHING_TO_OFF
}
