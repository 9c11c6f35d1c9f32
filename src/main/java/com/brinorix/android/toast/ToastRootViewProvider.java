/*
 * Lets the app supply the two FrameLayouts that Toast draws its main and second lists into.
 */
package com.brinorix.android.toast;

import android.widget.FrameLayout;

public interface ToastRootViewProvider {

    FrameLayout getRootView();

    FrameLayout getSecondRootView();
}
