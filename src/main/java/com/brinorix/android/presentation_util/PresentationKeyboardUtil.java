/*
 * Singleton that remembers the current presentation dialog through init and checks each forwarded
 * touch against the focused EditText. onTouch does nothing until init has run. The dialog is held
 * weakly, so once it is collected, touches are ignored.
 */
package com.brinorix.android.presentation_util;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Hides the soft keyboard of the current presentation when a touch lands outside its focused
 * EditText.
 */
class PresentationKeyboardUtil {

    private static final PresentationKeyboardUtil instance = new PresentationKeyboardUtil();
    private WeakReference<Dialog> presentationReference;

    static PresentationKeyboardUtil getInstance() {
        return instance;
    }

    void init(Dialog presentation) {
        presentationReference = new WeakReference<>(presentation);
    }

    void onTouch(MotionEvent ev) {
        Dialog presentation = presentationReference != null ? presentationReference.get() : null;
        // Only the initial press is checked, so moves and releases in the same gesture never clear
        // focus.
        if (presentation == null || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        View focusView = presentation.getCurrentFocus();
        if (focusView instanceof EditText) {
            int[] loc = {0, 0};
            focusView.getLocationInWindow(loc);
            // The bounds are strict. With the field at window position (100, 200) and size 300x50,
            // a press counts as inside only when 100 < x < 400 and 200 < y < 250, so a press
            // exactly on an edge clears focus.
            boolean inside = ev.getX() > loc[0] && ev.getX() < loc[0] + focusView.getWidth()
                    && ev.getY() > loc[1] && ev.getY() < loc[1] + focusView.getHeight();
            if (!inside) {
                focusView.clearFocus();
                InputMethodManager imm = (InputMethodManager) presentation.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
    }
}
