/*
 * Older listener; ServiceListenerCompat calls its destroy hook from afterDestroy.
 */
package com.brinorix.android.application;

import android.app.Service;

@Deprecated
public interface ServiceListener extends OnServiceCreateListener {
    void onServiceDestroy(Service service);
}
