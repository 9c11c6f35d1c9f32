/*
 * Runs subclass setup and teardown at most once per cycle: init calls doInitialWork only when not
 * already initialized, and destroy calls doDestroyWork only after a matching init. The Context is
 * held weakly, so getContext can return null once it is collected.
 */
package com.brinorix.android.log.singleton;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class InitializableObject {
    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);
    private WeakReference<Context> context;

    public void init(Context context) {
        // The flag is tested and flipped under the lock so two concurrent callers cannot both
        // pass, while the subclass work runs outside the lock.
        synchronized (this) {
            if (alreadyInitialized.get()) {
                return;
            }
            alreadyInitialized.set(true);
        }

        this.context = new WeakReference<Context>(context);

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

    protected Context getContext() {
        if (context != null) {
            return context.get();
        }
        return null;
    }
}
