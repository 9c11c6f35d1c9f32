/*
 * Callback that receives a KeyEvent and returns a boolean result.
 */
package com.brinorix.android.presentation_util;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent keyEvent);
}
