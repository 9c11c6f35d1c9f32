/*
 * Wraps one inflated view: customView sets the layout, add inflates it, and attach places it in a
 * parent at the top right with wrap-content size. Calls must run in that order, since attach and
 * detach do nothing before add.
 */
package com.brinorix.android.ui.floating_view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view built from a layout that floats over a FrameLayout; attach and detach move it in and out.
 */
public class FloatingView {
    private final Context context;
    private int layoutId;
    private View view;

    public FloatingView(Context context) {
        this.context = context;
    }

    protected FrameLayout.LayoutParams getParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        return params;
    }

    public FloatingView customView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Builds the view from the custom layout.
     */
    public void add() {
        // Inflated with no parent, so the root's own layout params are dropped and getParams
        // supplies them on attach. Calling add again replaces the view without detaching the old
        // one.
        view = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getView() {
        return view;
    }

    public void attach(ViewGroup parent) {
        // A view that already has a parent is left where it is, since addView would throw for it.
        if (view != null && view.getParent() == null) {
            parent.addView(view, getParams());
        }
    }

    public void detach(ViewGroup parent) {
        if (view != null) {
            parent.removeView(view);
        }
    }
}
