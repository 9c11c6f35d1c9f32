/*
 * Callback a keyboard uses to ask its target field for focus.
 */
package com.brinorix.android.keyboard_view.keyboard_edittext;

public interface OnRequsetFocusListener {
    void requestFocus();
}
