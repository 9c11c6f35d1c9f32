/*
 * Older listener; ApplicationListenerCompat calls onAttachBaseContext from afterAttachBaseContext
 * and the create hook from afterCreate.
 */
package com.brinorix.android.application;

import android.app.Application;
import android.content.Context;

@Deprecated
public interface ApplicationListener extends OnApplicationCreateListener {
    void onAttachBaseContext(Application application, Context base);
}
