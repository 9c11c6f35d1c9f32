/*
 * Declares the operations a keyboard controller accepts: starting from a request, closing,
 * switching type, typing a key, deleting and finishing.
 */
package com.brinorix.android.keyboard_view.keyboard;

import com.brinorix.android.keyboard_view.keyboard_edittext.KeyboardRequset;

public interface KeyboardInputPort {
    void start(KeyboardRequset keyboardRequset);
    void close();
    void changeType(int type);
    void input(String key);
    void delete();
    void finish();
}
