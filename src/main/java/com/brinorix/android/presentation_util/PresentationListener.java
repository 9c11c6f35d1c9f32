/*
 * Callbacks a wrapper sends as its presentation is created, fails, shows or hides, passing the
 * root view except on failure.
 */
package com.brinorix.android.presentation_util;

import android.view.ViewGroup;

public interface PresentationListener {
    void onPresentationCreated(ViewGroup rootView);

    void onPresentationCreateFailed();

    void onPresentationShown(ViewGroup rootView);

    void onPresentationHidden(ViewGroup rootView);

}
