/*
 * Older single-callback listener; the activity compat wrappers call it from afterCreate.
 */
package com.brinorix.android.application;

import android.app.Activity;

@Deprecated
public interface OnActivityCreateListener {
    void onActivityCreate(Activity activity);
}
