/*
 * Contract for a keyboard that takes hardware key events sorted by kind of key and supplies its
 * View; implementations return true for events they handle.
 */
package com.brinorix.android.keyboard_view.view;

import android.view.KeyEvent;
import android.view.View;

public interface Keyboard {
    boolean eventLetter(KeyEvent event);

    boolean eventEnter(KeyEvent event);

    boolean eventTop(KeyEvent event);

    boolean eventLeft(KeyEvent event);

    boolean eventRight(KeyEvent event);

    boolean eventBottom(KeyEvent event);

    boolean eventShift(KeyEvent event);

    boolean eventNumber(KeyEvent event);

    boolean eventSymbol(KeyEvent event);

    boolean eventBackSpace(KeyEvent event);

    boolean eventEsc(KeyEvent event);

    View getKeyboard();


}
