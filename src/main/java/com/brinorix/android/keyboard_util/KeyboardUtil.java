/*
 * Holds the current activity weakly in a lazily created singleton, so a touch hook can hide the
 * soft keyboard when a press lands outside the focused EditText. init must be given the activity
 * before onTouch or hideKeyboard have any effect. showKeyboard needs only the view it is given.
 */
package com.brinorix.android.keyboard_util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Shows and hides the soft keyboard of the current activity, and hides it when a touch lands
 * outside the focused EditText.
 */
public class KeyboardUtil {

    private static KeyboardUtil instance;
    /**
     * Weak so the singleton does not keep an activity alive; get returns null once the activity
     * has been collected.
     */
    private WeakReference<Activity> activityReference;

    private KeyboardUtil() {
    }

    public static KeyboardUtil getInstance() {
        if (instance == null) {
            instance = new KeyboardUtil();
        }
        return instance;
    }

    public void init(Activity activity) {
        activityReference = new WeakReference<>(activity);
    }

    public void onTouch(MotionEvent ev) {
        Activity activity = getActivity();
        // Only the first press of a gesture is checked, so moves and releases never hide the
        // keyboard.
        if (activity == null || activity.isFinishing() || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        View focusView = activity.getCurrentFocus();
        if (focusView instanceof EditText) {
            int[] loc = {0, 0};
            focusView.getLocationInWindow(loc);
            // Bounds are strict, so a press exactly on an edge counts as outside; e.g. a view at x
            // 100 and width 200 keeps presses with x between 101 and 299.
            boolean inside = ev.getX() > loc[0] && ev.getX() < loc[0] + focusView.getWidth()
                    && ev.getY() > loc[1] && ev.getY() < loc[1] + focusView.getHeight();
            if (!inside) {
                // Focus is cleared before hiding, so the field no longer shows as focused once the
                // keyboard is gone.
                focusView.clearFocus();
                hideKeyboard();
            }
        }
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses the decor view's window token, so it works whichever view holds focus.
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private Activity getActivity() {
        return activityReference != null ? activityReference.get() : null;
    }
}
