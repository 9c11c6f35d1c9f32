/*
 * Callback given an int id when the checked item changes.
 */
package com.brinorix.android.ui.widget;

public interface OnCheckedChangeListener {
    void onCheckedChanged(int checkedId);
}
