/*
 * Older single-callback listener; the application compat wrappers call it from afterCreate.
 */
package com.brinorix.android.application;

import android.app.Application;

@Deprecated
public interface OnApplicationCreateListener {
    void onApplicationCreate(Application application);
}
