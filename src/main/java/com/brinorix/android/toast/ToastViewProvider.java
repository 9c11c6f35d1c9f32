/*
 * Factory through which ToastAdapter creates each toast item view; Toast's setToastViewProvider
 * swaps it out.
 */
package com.brinorix.android.toast;

import android.view.ViewGroup;

public interface ToastViewProvider {

    ToastView createView(ViewGroup parent);
}
