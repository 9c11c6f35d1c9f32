/*
 * Process-wide static slots for a root view group and a ServiceWindowActivity.
 */
package com.brinorix.android.presentation_util;

import android.view.ViewGroup;

final class PresentationContext {
    public static ViewGroup rootView;
    public static ServiceWindowActivity activity;
}
