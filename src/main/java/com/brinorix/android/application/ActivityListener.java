/*
 * Older listener; ActivityListenerCompat calls its destroy hook from afterDestroy.
 */
package com.brinorix.android.application;

import android.app.Activity;

@Deprecated
public interface ActivityListener extends OnActivityCreateListener {
    void onActivityDestroy(Activity activity);
}
