/*
 * A single toast item: getView gives the root view to show, and bind fills it from a model.
 */
package com.brinorix.android.toast;

import android.view.View;

public interface ToastView {

    View getView();

    void bind(ToastViewModel toastViewModel);
}
