/*
 * Callback given the new checked value as a boolean.
 */
package com.brinorix.android.ui.widget;

public interface OnCheckChangeListener {
    void onCheckChanged(boolean isChecked);
}
