/*
 * Single key event callback; returning true stops further dispatch.
 */
package com.brinorix.android.keyevent;

import android.view.KeyEvent;

public interface KeyEventListener {

	boolean onKeyEvent(KeyEvent event);
}
