/*
 * Older listener; ContextListenerCompat calls these from afterCreate and afterDestroy.
 */
package com.brinorix.android.application;

import android.content.Context;

@Deprecated
public interface ContextListener {
    void onContextCreate(Context context);

    void onContextDestroy(Context context);
}
