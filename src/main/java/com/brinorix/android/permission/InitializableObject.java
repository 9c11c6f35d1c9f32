/*
 * Runs init and destroy work once per transition: doInitialWork only when not yet initialised,
 * doDestroyWork only after an init.
 */
package com.brinorix.android.permission;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitializableObject {

    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);

    public void init(Context context) {
        // The flag flips under the lock but the work runs outside it, so a second caller returns
        // at once even while the first caller's work is still running.
        synchronized (this) {
            if (alreadyInitialized.get()) {
                return;
            }

            alreadyInitialized.set(true);
        }

        doInitialWork(context);
    }

    public void destroy(Context context) {
        synchronized (this) {
            if (!alreadyInitialized.get()) {
                return;
            }

            alreadyInitialized.set(false);
        }

        doDestroyWork(context);
    }

    protected abstract void doInitialWork(Context context);

    protected abstract void doDestroyWork(Context context);
}
