/*
 * Older single-callback listener; the service compat wrappers call it from afterCreate.
 */
package com.brinorix.android.application;

import android.app.Service;

@Deprecated
public interface OnServiceCreateListener {
    void onServiceCreate(Service service);
}
